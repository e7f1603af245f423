/*
 * Stand-in for com.pspdfkit.configuration.activity.PdfActivityConfiguration of the PDF SDK (a
 * licensed SDK, not served by Maven Central; not rebuilt): the viewer settings, kept in a Bundle
 * that PdfActivityIntentBuilder puts into the viewer's intent. The plain viewer (com.pspdfkit.ui.
 * PdfActivity) shows and pages the document; of these settings it honours the page number overlay,
 * the document title overlay and the navigation buttons. It has no editing, forms, signing,
 * thumbnails, bookmarks, outline, annotations or sharing, so those settings are only kept.
 */
package com.pspdfkit.configuration.activity;

import android.content.Context;
import android.os.Bundle;

import com.pspdfkit.configuration.forms.SignaturePickerOrientation;
import com.pspdfkit.configuration.page.PageScrollDirection;
import com.pspdfkit.configuration.sharing.ShareFeatures;
import com.pspdfkit.configuration.signatures.SignatureSavingStrategy;

import java.util.EnumSet;

public class PdfActivityConfiguration {

    private final Bundle settings;

    private PdfActivityConfiguration(Bundle settings) {
        this.settings = settings;
    }

    /** The settings as the viewer activity reads them from its intent. */
    public Bundle getSettings() {
        return new Bundle(settings);
    }

    public static class Builder {
        private final Bundle settings = new Bundle();

        public Builder(Context context) {
            // The SDK reads its theme defaults from the context; the plain viewer has none.
        }

        private Builder set(String key, boolean value) {
            settings.putBoolean(key, value);
            return this;
        }

        public Builder enableFormEditing() {
            return set("formEditing", true);
        }

        public Builder disableFormEditing() {
            return set("formEditing", false);
        }

        public Builder signatureSavingStrategy(SignatureSavingStrategy strategy) {
            settings.putString("signatureSavingStrategy", strategy.name());
            return this;
        }

        public Builder setSignaturePickerOrientation(SignaturePickerOrientation orientation) {
            settings.putString("signaturePickerOrientation", orientation.name());
            return this;
        }

        public Builder setThumbnailBarMode(ThumbnailBarMode mode) {
            settings.putString("thumbnailBarMode", mode.name());
            return this;
        }

        public Builder showPageNumberOverlay() {
            return set("pageNumberOverlay", true);
        }

        public Builder showPageLabels() {
            return set("pageLabels", true);
        }

        public Builder showNavigationButtons() {
            return set("navigationButtons", true);
        }

        public Builder setUserInterfaceViewMode(UserInterfaceViewMode mode) {
            settings.putString("userInterfaceViewMode", mode.name());
            return this;
        }

        public Builder autosaveEnabled(boolean enabled) {
            return set("autosave", enabled);
        }

        public Builder hideThumbnailGrid() {
            return set("thumbnailGrid", false);
        }

        public Builder hideDocumentTitleOverlay() {
            return set("documentTitleOverlay", false);
        }

        public Builder scrollDirection(PageScrollDirection direction) {
            settings.putString("scrollDirection", direction.name());
            return this;
        }

        public Builder hideSettingsMenu() {
            return set("settingsMenu", false);
        }

        public Builder setEnabledShareFeatures(EnumSet<ShareFeatures> features) {
            settings.putSerializable("shareFeatures", EnumSet.copyOf(features));
            return this;
        }

        public Builder disableDocumentEditor() {
            return set("documentEditor", false);
        }

        public Builder disableDocumentInfoView() {
            return set("documentInfoView", false);
        }

        public Builder disableBookmarkEditing() {
            return set("bookmarkEditing", false);
        }

        public Builder disableBookmarkList() {
            return set("bookmarkList", false);
        }

        public Builder disableOutline() {
            return set("outline", false);
        }

        public Builder disableAnnotationList() {
            return set("annotationList", false);
        }

        public PdfActivityConfiguration build() {
            return new PdfActivityConfiguration(new Bundle(settings));
        }
    }
}
