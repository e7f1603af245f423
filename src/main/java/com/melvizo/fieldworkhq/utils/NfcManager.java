/*
 * Reads the text of the first record on an NFC tag while the owning activity is in the foreground.
 * init looks up the adapter and builds the PendingIntent through which tag intents are delivered.
 * Until init runs, or on a device without NFC, the adapter stays null, isEnabled returns false and
 * the dispatch methods do nothing. getContent takes the intent the system delivers and decodes an
 * NFC Forum Text record from it.
 */
package com.melvizo.fieldworkhq.utils;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.os.Parcelable;

import java.io.UnsupportedEncodingException;

public class NfcManager {

    private final Context context;
    private NfcAdapter nfcAdapter;
    private PendingIntent nfcIntent;

    public NfcManager(Context context) {
        this.context = context;
    }

    public void init() {
        nfcAdapter = NfcAdapter.getDefaultAdapter(context);
        if (nfcAdapter != null) {
            // The intent targets the context's own class, so the context must be an Activity.
            // SINGLE_TOP makes a tag reach the running instance instead of starting a new one.
            Intent i = new Intent(context, context.getClass());
            i = i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // FLAG_MUTABLE lets the system add the tag extras to this intent when it fires.
            nfcIntent = PendingIntent.getActivity(context, 0, i, PendingIntent.FLAG_MUTABLE);
        }
    }

    public boolean isEnabled() {
        if (nfcAdapter != null) return nfcAdapter.isEnabled();
        else return false;
    }

    public void startForegroundDispatch(Activity activity) {
        // With null filters and tech lists, every discovered tag is sent to this activity.
        if (nfcAdapter != null)
            nfcAdapter.enableForegroundDispatch(activity, nfcIntent, null, null);
    }

    public void pauseForegroundDispatch(Activity activity) {
        if (nfcAdapter != null) nfcAdapter.disableForegroundDispatch(activity);
    }

    public String getContent(Intent intent) {
        // Only handle intents delivered for a discovered tag
        String action = intent.getAction();
        if (NfcAdapter.ACTION_NDEF_DISCOVERED.equals(action)
                || NfcAdapter.ACTION_TECH_DISCOVERED.equals(action)
                || NfcAdapter.ACTION_TAG_DISCOVERED.equals(action)) {

            // Retrieve the raw NDEF message from the tag
            Parcelable[] rawMessages =
                    intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);

            // Complete the parsing of the NDEF message
            NdefMessage[] ndefMesgs = getNdefMessages(rawMessages);

            // Read the text of the first record in the NDEF message
            return getTextFromNfc(ndefMesgs);
        }
        // Any other action yields an empty string, as does every failure in the parsing below.
        return "";
    }

    private NdefMessage[] getNdefMessages(Parcelable[] rawMessages) {
        // The extra is absent when the tag carries no NDEF data, and null is then passed on to
        // getTextFromNfc.
        NdefMessage[] message;if (rawMessages != null) {
            message = new NdefMessage[rawMessages.length];
            for (int i = 0; i < rawMessages.length; i++) {
                message[i] = (NdefMessage) rawMessages[i];}
        } else {
            message = null;}

        return message;
    }

    private String getTextFromNfc(NdefMessage[] mesgs) {
        String text = "";
        if (mesgs == null || mesgs.length == 0) {
            return text;}

        if (mesgs[0] == null) {
            return text;}

        NdefRecord[] records = mesgs[0].getRecords();
        if (records == null || records.length == 0 || records[0] == null) {
            return text;}

        byte[] payload = records[0].getPayload();
        if (payload == null || payload.length == 0) {
            return text;}

        // The status byte holds the text encoding flag and the language code length
        String textEncoding = (payload[0] & 0x80) == 0 ? "UTF-8" : "UTF-16";
        // Bit 7 of the status byte picks the encoding, and the low six bits give the language code
        // length. For a payload 0x02 'e' 'n' 'H' 'i', the encoding is UTF-8, the length is 2, and
        // the text is read from offset 3 as "Hi".
        int languageCodeLength = payload[0] & 0x3F;
        // This rejects a language code longer than the payload. When the code exactly fills the
        // payload, the text read is empty.
        if (languageCodeLength + 1 > payload.length) {
            return text;}

        try {
            text = new String(payload, languageCodeLength + 1, payload.length - languageCodeLength - 1, textEncoding);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return text;
    }
}
