/*
 * Plays one of two roles, set by the constructor used. With an ApplicationComponent it injects the
 * api field of a NotificationHandlerService. With currency plural data it is an
 * AffixPatternProvider holding one PropertiesAffixPatternProvider per StandardPlural. Methods that
 * take flags pick a provider from the low byte of the flags, while the others ask the OTHER
 * provider. Calling a method of the other role fails the cast of value with ClassCastException.
 */
package app.di;

import com.welririo.ateia.ui.notifications.NotificationHandlerService;
import com.ibm.icu.impl.StandardPlural;
import com.ibm.icu.impl.number.AffixPatternProvider;
import com.ibm.icu.impl.number.DecimalFormatProperties;
import com.ibm.icu.impl.number.PatternStringParser;
import com.ibm.icu.impl.number.PropertiesAffixPatternProvider;
import com.ibm.icu.text.CurrencyPluralInfo;
import dagger.android.AndroidInjector;

/**
 * Injects members of NotificationHandlerService, or holds one affix pattern provider per
 * plural form.
 */
public final class PluralRulesSelector implements AndroidInjector, AffixPatternProvider {
  // Holds either the ApplicationComponent or the per-plural providers.
  public final Object value;

  public PluralRulesSelector(CurrencyPluralInfo pluralInfo, DecimalFormatProperties properties) {
    // One slot per plural form, indexed by StandardPlural ordinal.
    value = new PropertiesAffixPatternProvider[StandardPlural.COUNT];
    // One properties object is copied from the caller's properties and reused. Each pass parses
    // that form's pattern into it before building the form's provider.
    DecimalFormatProperties pluralProperties = new DecimalFormatProperties();
    pluralProperties.copyFrom(properties);
    for (StandardPlural plural : StandardPlural.VALUES) {
      String keyword = plural.getKeyword();
      String pattern = pluralInfo.getCurrencyPluralPattern(keyword);
      if (pattern == null) {
        // Fall back to "other", then to the default pattern.
        if (!keyword.equals("other")) {
          pattern = pluralInfo.getCurrencyPluralPattern("other");
        }
        if (pattern == null) {
          pattern = pluralInfo.getCurrencyPluralPattern("other");
        }
      }
      PatternStringParser.parseToExistingProperties(pattern, pluralProperties, 0);
      ((PropertiesAffixPatternProvider[]) value)[plural.ordinal()] =
          (PropertiesAffixPatternProvider) PropertiesAffixPatternProvider.forProperties(pluralProperties);
    }
  }

  @Override
  public boolean positiveHasPlusSign() {
    // Answered from the OTHER slot alone, whatever plural form is being formatted.
    int ordinal = StandardPlural.OTHER.ordinal();
    return ((PropertiesAffixPatternProvider[]) value)[ordinal].positiveHasPlusSign();
  }

  @Override
  public int length(int flags) {
    // flags & 0xff keeps the low byte as the plural index, so flags 0x105 selects slot 5. A low
    // byte of StandardPlural.COUNT or more throws ArrayIndexOutOfBoundsException.
    return ((PropertiesAffixPatternProvider[]) value)[flags & 0xff].length(flags);
  }

  @Override
  public char charAt(int flags, int index) {
    return ((PropertiesAffixPatternProvider[]) value)[flags & 0xff].charAt(flags, index);
  }

  @Override
  public boolean hasNegativeSubpattern() {
    int ordinal = StandardPlural.OTHER.ordinal();
    return ((PropertiesAffixPatternProvider[]) value)[ordinal].hasNegativeSubpattern();
  }

  @Override
  public boolean hasCurrencySign() {
    int ordinal = StandardPlural.OTHER.ordinal();
    return ((PropertiesAffixPatternProvider[]) value)[ordinal].hasCurrencySign();
  }

  @Override
  public void inject(Object instance) {
    ((NotificationHandlerService) instance).api =
        ((ApplicationComponent) value).providesApiProvider.get();
  }

  @Override
  public boolean containsSymbolType(int type) {
    int ordinal = StandardPlural.OTHER.ordinal();
    return ((PropertiesAffixPatternProvider[]) value)[ordinal].containsSymbolType(type);
  }

  @Override
  public String getString(int flags) {
    return ((PropertiesAffixPatternProvider[]) value)[flags & 0xff].getString(flags);
  }

  @Override
  public boolean currencyAsDecimal() {
    int ordinal = StandardPlural.OTHER.ordinal();
    return ((PropertiesAffixPatternProvider[]) value)[ordinal].currencyAsDecimal();
  }

  /**
   * Reads the OTHER slot, so an instance holding the component throws ClassCastException.
   * Otherwise it returns true without asking that provider.
   */
  @Override
  public boolean hasBody() {
    int ordinal = StandardPlural.OTHER.ordinal();
    ((PropertiesAffixPatternProvider[]) value)[ordinal].getClass();
    return true;
  }

  @Override
  public boolean negativeHasMinusSign() {
    int ordinal = StandardPlural.OTHER.ordinal();
    return ((PropertiesAffixPatternProvider[]) value)[ordinal].negativeHasMinusSign();
  }

  /**
   * Stores the component for inject. The AffixPatternProvider methods then fail their array cast.
   */
  public PluralRulesSelector(ApplicationComponent component) {
    this.value = component;
  }
}
