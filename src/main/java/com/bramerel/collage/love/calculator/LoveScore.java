/*
 * Holds a match result as a score and a value array; being Serializable lets it travel in a Bundle
 * extra.
 */
package com.bramerel.collage.love.calculator;

import java.io.Serializable;

public class LoveScore implements Serializable {
    private float score;
    private float[] values;

    public float getScore() {
        return score;
    }

    public void setScore(float value) {

        score = value;
    }

    public void setValues(float[] values) {
        this.values = values;
    }
}
