package com.solleto.broccoli.seasons;

import java.time.Month;
import java.util.Arrays;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * A food of a seasonal calendar: its name, its search terms (comma-separated) and the months it is
 * in season, from one month to another, across the turn of the year when from is after to.
 */
public record SeasonalFood(String name, String terms, Month from, Month to, Pattern pattern) {
  SeasonalFood(String name, String terms, Month from, Month to) {
    this(name, terms, from, to, Pattern.compile("(?<!\\p{L})(?:" + Arrays.stream(terms.trim().split("\\s*,\\s*"))
        .map(Pattern::quote).collect(Collectors.joining("|")) + ")(?!\\p{L})",
        Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE));
  }

  public boolean isInSeason(Month month) {
    return from.compareTo(to) <= 0 ? month.compareTo(from) >= 0 && month.compareTo(to) <= 0
        : month.compareTo(from) >= 0 || month.compareTo(to) <= 0;
  }

  /** Whether the text names this food by one of its terms, as a whole word. */
  public boolean isNamedIn(String text) {
    return pattern.matcher(text).find();
  }
}
