package com.solleto.broccoli.recipe.ingredients;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Scales the quantity at the start of an ingredient line: a whole number, a decimal with a point
 * or a comma ("1,5"), a fraction ("1/2", "½"), a mixed number ("1 1/2", "1½") or a range of two
 * of them ("2-3"). Results are written as whole numbers or mixed numbers of halves, thirds,
 * quarters and eighths ("1 1/2") where they are one, else as decimals with a point and at most
 * two places. Lines without a leading quantity, and every line at factor 1, stay as typed.
 */
public class ScaledQuantityBuilder {
  /** An ingredient line split after its leading quantity; the quantity is "" when it has none. */
  public record Ingredient(String quantity, String text) {}

  private static final String VULGAR = "\u00bc\u00bd\u00be\u2153\u2154\u215b\u215c\u215d\u215e";
  private static final double[] VULGAR_VALUES = {1 / 4d, 1 / 2d, 3 / 4d, 1 / 3d, 2 / 3d, 1 / 8d, 3 / 8d, 5 / 8d, 7 / 8d};
  private static final String FRACTION = "(?:\\d+/[1-9]\\d*|[" + VULGAR + "])";
  private static final String AMOUNT = "(?:\\d+ +\\d+/[1-9]\\d*|\\d+ *[" + VULGAR + "]|" + FRACTION
      + "|\\d+(?:[.,]\\d+)?)";
  private static final Pattern QUANTITY = Pattern.compile(
      "^\\s*(" + AMOUNT + ")(?:(\\s*[-\u2013]\\s*)(" + AMOUNT + "))?(.*)$", Pattern.DOTALL);

  /** Splits the line after its leading quantity, scaled by factor. */
  public Ingredient build(String line, float factor) {
    Matcher matcher = QUANTITY.matcher(line);
    if (!matcher.matches()) {
      return new Ingredient("", line);
    }
    String quantity = times(matcher.group(1), factor);
    if (matcher.group(3) != null) {
      quantity += matcher.group(2) + times(matcher.group(3), factor);
    }
    return new Ingredient(quantity, matcher.group(4));
  }

  /** The amount times factor, or as written at factor 1. */
  private static String times(String amount, float factor) {
    return factor == 1 ? amount : format(value(amount) * factor);
  }

  /** The line with its leading quantity scaled by factor. */
  public String scale(String line, float factor) {
    Ingredient ingredient = build(line, factor);
    return ingredient.quantity() + ingredient.text();
  }

  /** The value of a whole amount as this class reads it, or null when text is not one. */
  public static Double parse(String text) {
    return text != null && text.trim().matches(AMOUNT) ? value(text.trim()) : null;
  }

  /** The value written in this class's style. */
  public static String format(double value) {
    for (int denominator : new int[] {1, 2, 3, 4, 8}) {
      long numerator = Math.round(value * denominator);
      if (Math.abs(value - (double) numerator / denominator) < 0.01) {
        long whole = numerator / denominator;
        long rest = numerator % denominator;
        return rest == 0 ? String.valueOf(whole)
            : (whole == 0 ? "" : whole + " ") + rest + "/" + denominator;
      }
    }
    return new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(value);
  }

  /** The value of an amount that matches AMOUNT. */
  private static double value(String amount) {
    double value = 0;
    int vulgar = VULGAR.indexOf(amount.charAt(amount.length() - 1));
    if (vulgar >= 0) {
      value = VULGAR_VALUES[vulgar];
      amount = amount.substring(0, amount.length() - 1).trim();
    }
    for (String part : amount.split(" +")) {
      if (part.isEmpty()) {
        continue;
      }
      int slash = part.indexOf('/');
      value += slash < 0 ? Double.parseDouble(part.replace(',', '.'))
          : Double.parseDouble(part.substring(0, slash)) / Double.parseDouble(part.substring(slash + 1));
    }
    return value;
  }
}
