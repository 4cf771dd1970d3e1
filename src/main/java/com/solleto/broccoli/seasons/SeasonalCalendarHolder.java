package com.solleto.broccoli.seasons;

import android.content.Context;
import android.content.res.Resources;
import android.os.LocaleList;

import androidx.preference.PreferenceManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.Month;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The seasonal calendar of the region chosen in the settings (preference "region", the name of a
 * raw calendar). Each line of a calendar names a food by its string resource and gives the first
 * and last month of its season; the food's search terms are the string "NAME_terms". The calendar
 * is read again when the region or the language of the resources changes; with no region it is empty.
 */
public class SeasonalCalendarHolder {
  /** The preference that names the region's raw calendar; none set means no calendar. */
  public static final String REGION = "region";

  private final Context context;
  private String region;
  private LocaleList locales;
  private List<SeasonalFood> calendar = List.of();

  public SeasonalCalendarHolder(Context context) {
    this.context = context;
  }

  /** The region's foods in calendar order. */
  private synchronized List<SeasonalFood> getCalendar() {
    String chosen = PreferenceManager.getDefaultSharedPreferences(context).getString(REGION, "");
    LocaleList current = context.getResources().getConfiguration().getLocales();
    if (!chosen.equals(region) || !current.equals(locales)) {
      calendar = load(chosen);
      region = chosen;
      locales = current;
    }
    return calendar;
  }

  /** The region's foods in season in that month. */
  public List<SeasonalFood> getSeasonalFood(Month month) {
    return getCalendar().stream().filter(food -> food.isInSeason(month)).collect(Collectors.toList());
  }

  /** Whether any of these ingredient lines names food that is in season now. */
  public boolean hasSeasonalIngredient(String ingredients) {
    return ingredients != null && getSeasonalFood(LocalDate.now().getMonth()).stream()
        .anyMatch(food -> food.isNamedIn(ingredients));
  }

  private List<SeasonalFood> load(String region) {
    Resources resources = context.getResources();
    String packageName = context.getPackageName();
    int id = region.isEmpty() ? 0 : resources.getIdentifier(region, "raw", packageName);
    List<SeasonalFood> foods = new ArrayList<>();
    if (id == 0) {
      return foods;
    }
    try (BufferedReader reader = new BufferedReader(
        new InputStreamReader(resources.openRawResource(id), StandardCharsets.UTF_8))) {
      for (String line; (line = reader.readLine()) != null; ) {
        String[] fields = line.trim().split("\\s+");
        if (fields.length < 3 || fields[0].startsWith("#")) {
          continue;
        }
        foods.add(new SeasonalFood(
            resources.getString(resources.getIdentifier(fields[0], "string", packageName)),
            resources.getString(resources.getIdentifier(fields[0] + "_terms", "string", packageName)),
            Month.of(Integer.parseInt(fields[1])), Month.of(Integer.parseInt(fields[2]))));
      }
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    return foods;
  }
}
