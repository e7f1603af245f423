/*
 * Connects EmailActivity's view fields to its layout and disconnects them again. The constructor
 * looks up every required view under a root view, casts it and assigns it to the matching field.
 * Each of the eight formatting buttons also gets a click listener that forwards to its on…Click
 * method. Those eight views are kept in private fields so unbind can detach the listeners later.
 * unbind nulls every bound field and listener and may run only once per instance.
 */
package com.melvizo.fieldworkhq.emails;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;
import com.google.android.material.textfield.TextInputEditText;

import jp.wasabeef.richeditor.RichEditor;

public class EmailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the bindings as cleared.
   */
  private EmailActivity target;

  /**
   * These eight fields keep the clickable buttons so unbind can remove their listeners after the
   * activity's own fields are nulled.
   */
  private View view7f09025a;

  private View view7f09025b;

  private View view7f09025e;

  private View view7f090258;

  private View view7f090257;

  private View view7f090259;

  private View view7f09025c;

  private View view7f09025f;

  public EmailActivity_ViewBinding(EmailActivity target) {
    // Uses the window's decor view as the root, so the activity's whole view tree is searched.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id below must be found under source. Otherwise the lookup fails with an error naming the
   * field from the description string.
   */
  public EmailActivity_ViewBinding(final EmailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activityEmailToolbar, "field 'toolbar'", Toolbar.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activityEmailSrl, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.richEditor = Utils.findRequiredViewAsType(source, R.id.activityEmailEditor, "field 'richEditor'", RichEditor.class);
    View view;
    // The view is fetched untyped first and cast separately because the same object is needed both
    // as an ImageButton field and as a plain View for the listener.
    view = Utils.findRequiredView(source, R.id.activityEmailBtnBold, "field 'btnBold' and method 'onBoldClick'");
    target.btnBold = Utils.castView(view, R.id.activityEmailBtnBold, "field 'btnBold'", ImageButton.class);
    view7f09025a = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding to onBoldClick; the
    // same wrapper is used for each formatting button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBoldClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.activityEmailBtnItalic, "field 'btnItalic' and method 'onItalicClick'");
    target.btnItalic = Utils.castView(view, R.id.activityEmailBtnItalic, "field 'btnItalic'", ImageButton.class);
    view7f09025b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItalicClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.activityEmailBtnUnderline, "field 'btnUnderline' and method 'onUnderlineClick'");
    target.btnUnderline = Utils.castView(view, R.id.activityEmailBtnUnderline, "field 'btnUnderline'", ImageButton.class);
    view7f09025e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUnderlineClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.activityEmailBtnAlignLeft, "field 'btnAlignLeft' and method 'onAlignLeftClick'");
    target.btnAlignLeft = Utils.castView(view, R.id.activityEmailBtnAlignLeft, "field 'btnAlignLeft'", ImageButton.class);
    view7f090258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAlignLeftClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.activityEmailBtnAlignCenter, "field 'btnAlignCenter' and method 'onAlignCenterClick'");
    target.btnAlignCenter = Utils.castView(view, R.id.activityEmailBtnAlignCenter, "field 'btnAlignCenter'", ImageButton.class);
    view7f090257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAlignCenterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.activityEmailBtnAlignRight, "field 'btnAlignRight' and method 'onAlignRightClick'");
    target.btnAlignRight = Utils.castView(view, R.id.activityEmailBtnAlignRight, "field 'btnAlignRight'", ImageButton.class);
    view7f090259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAlignRightClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.activityEmailBtnOrderedList, "field 'btnOrderedList' and method 'onOrderedListClick'");
    target.btnOrderedList = Utils.castView(view, R.id.activityEmailBtnOrderedList, "field 'btnOrderedList'", ImageButton.class);
    view7f09025c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderedListClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.activityEmailBtnUnorderedList, "field 'btnUnorderedList' and method 'onUnorderedListClick'");
    target.btnUnorderedList = Utils.castView(view, R.id.activityEmailBtnUnorderedList, "field 'btnUnorderedList'", ImageButton.class);
    view7f09025f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUnorderedListClick();
      }
    });
    // The remaining views are bound without listeners; tvTextStyle gets its click handling from
    // the activity's onCreate.
    target.tvTextStyle = Utils.findRequiredViewAsType(source, R.id.activityEmailBtnTextStyle, "field 'tvTextStyle'", ImageButton.class);
    target.etSubject = Utils.findRequiredViewAsType(source, R.id.activityEmailEtSubject, "field 'etSubject'", TextInputEditText.class);
    target.etEmailTo = Utils.findRequiredViewAsType(source, R.id.activityEmailEtEmailTo, "field 'etEmailTo'", TextInputEditText.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.activityEmailRlRoot, "field 'rlRoot'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    EmailActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the reference first so the activity is no longer held even though its fields are
    // reset through the local copy.
    this.target = null;

    target.toolbar = null;
    target.swipeRefreshLayout = null;
    target.richEditor = null;
    target.btnBold = null;
    target.btnItalic = null;
    target.btnUnderline = null;
    target.btnAlignLeft = null;
    target.btnAlignCenter = null;
    target.btnAlignRight = null;
    target.btnOrderedList = null;
    target.btnUnorderedList = null;
    target.tvTextStyle = null;
    target.etSubject = null;
    target.etEmailTo = null;
    target.rlRoot = null;

    // Detaching the listeners drops the buttons' references to the activity through the forwarding
    // callbacks.
    view7f09025a.setOnClickListener(null);
    view7f09025a = null;
    view7f09025b.setOnClickListener(null);
    view7f09025b = null;
    view7f09025e.setOnClickListener(null);
    view7f09025e = null;
    view7f090258.setOnClickListener(null);
    view7f090258 = null;
    view7f090257.setOnClickListener(null);
    view7f090257 = null;
    view7f090259.setOnClickListener(null);
    view7f090259 = null;
    view7f09025c.setOnClickListener(null);
    view7f09025c = null;
    view7f09025f.setOnClickListener(null);
    view7f09025f = null;
  }
}
