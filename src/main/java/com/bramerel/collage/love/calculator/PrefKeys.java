/*
 * Names the SCORE preferences file and the keys for four of the five test scores; the number score
 * uses the literal NUMBER_MATCH instead.
 */
package com.bramerel.collage.love.calculator;

public final class PrefKeys {
    public static String scorePrefsName = "SCORE";
    public static String nameMatchKey = "NAME_MATCH";
    public static String dateMatchKey = "DATE_MATCH";
    public static String thumbMatchKey = "THUMB_MATCH";
    public static String photoMatchKey = "PHOTO_MATCH";
}
