/*
 * The three public entry points differ only in the match label put in front of the names. The
 * score comes from String.hashCode of that text, so it is the same on every run and device.
 */
package lovematch.score.calc;

import com.bramerel.collage.love.calculator.LoveScore;

import java.util.Locale;

/**
 * The love calculator: a score from 0 to 100 for two names. The same two names always give the
 * same score in one match, and each match gives its own score.
 */
public final class LoveCalculator {

	private LoveCalculator() {
	}

	public static LoveScore calculateNameMatch(String female, String male) {
		// The parameters arrive female first but are passed on male first, in the order calculate
		// expects.
		return calculate("name", male, female);
	}

	public static LoveScore calculateDateMatch(String male, String female) {
		return calculate("date", male, female);
	}

	public static LoveScore calculateNumberMatch(String male, String female) {
		return calculate("number", male, female);
	}

	/**
	 * The string hash of the match and the two names (trimmed, lower case, male first), taken
	 * modulo 101.
	 */
	private static LoveScore calculate(String match, String male, String female) {
		// Trimming and lower-casing make " Anna" and "anna" score alike; Locale.ROOT keeps
		// lower-casing independent of the device language. A null name throws here.
		String couple = match + ":" + male.trim().toLowerCase(Locale.ROOT) + "+"
				+ female.trim().toLowerCase(Locale.ROOT);
		LoveScore score = new LoveScore();
		// floorMod keeps the score in 0..100 even for a negative hash, where % would give a
		// negative score.
		score.setScore(Math.floorMod(couple.hashCode(), 101));
		return score;
	}
}
