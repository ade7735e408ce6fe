// Stand-in for hbb20 CountryCodePicker (served only on androidx): shows the selected country as
// "(MX) +52" and, on a tap, a list to pick another. Countries and calling codes come from
// libphonenumber's PhoneNumberUtil, English names from java.util.Locale. As in the library, the
// default country is India until one is set, and unknown name codes are ignored.
package com.hbb20;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class CountryCodePicker extends RelativeLayout {
  private final TextView selectedView;
  private String defaultNameCode = "IN";
  private String selectedNameCode;

  public CountryCodePicker(Context context) {
    this(context, null);
  }

  public CountryCodePicker(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CountryCodePicker(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    selectedView = new TextView(context);
    selectedView.setGravity(Gravity.CENTER_VERTICAL);
    selectedView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
    int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
    selectedView.setPadding(padding, padding, padding, padding);
    addView(selectedView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        showPicker();
      }
    });
    select(defaultNameCode);
  }

  public void setTypeFace(Typeface typeface) {
    selectedView.setTypeface(typeface);
  }

  public void setCountryForNameCode(String nameCode) {
    String code = known(nameCode);
    select(code != null ? code : defaultNameCode);
  }

  public void setDefaultCountryUsingNameCode(String nameCode) {
    String code = known(nameCode);
    if (code != null) defaultNameCode = code;
  }

  public void resetToDefaultCountry() {
    select(defaultNameCode);
  }

  public String getSelectedCountryCode() {
    return String.valueOf(phoneUtil().getCountryCodeForRegion(selectedNameCode));
  }

  public String getSelectedCountryNameCode() {
    return selectedNameCode;
  }

  public String getSelectedCountryName() {
    return nameOf(selectedNameCode);
  }

  private void select(String nameCode) {
    selectedNameCode = nameCode;
    selectedView.setText("(" + nameCode + ") +" + getSelectedCountryCode());
  }

  private void showPicker() {
    final List<String> codes = new ArrayList<>(phoneUtil().getSupportedRegions());
    Collections.sort(codes, new Comparator<String>() {
      @Override public int compare(String a, String b) {
        return nameOf(a).compareToIgnoreCase(nameOf(b));
      }
    });
    CharSequence[] labels = new CharSequence[codes.size()];
    for (int i = 0; i < labels.length; i++) {
      String code = codes.get(i);
      labels[i] = nameOf(code) + " (" + code + ") +" + phoneUtil().getCountryCodeForRegion(code);
    }
    // The library's picker dialog shows flags and has a search box, but this plain list has
    // neither.
    new AlertDialog.Builder(getContext())
        .setItems(labels, (dialog, which) -> select(codes.get(which)))
        .show();
  }

  /** The upper-case name code when libphonenumber knows the country, otherwise null. */
  private static String known(String nameCode) {
    if (nameCode == null) return null;
    String code = nameCode.trim().toUpperCase(Locale.US);
    return phoneUtil().getSupportedRegions().contains(code) ? code : null;
  }

  private static String nameOf(String nameCode) {
    // Names here are always in English, whatever language the library would be set to show.
    return new Locale("", nameCode).getDisplayCountry(Locale.ENGLISH);
  }

  private static PhoneNumberUtil phoneUtil() {
    return PhoneNumberUtil.getInstance();
  }
}
