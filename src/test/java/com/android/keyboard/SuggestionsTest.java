/*
 * Robolectric tests of the word strip and of transliteration, using Harness on the qwerty page.
 * english() stores the transliteration preference before the service starts and switches pages
 * with 30000. Dictionary words for a typed prefix show in the suggestions strip, and tapping one
 * replaces the prefix. With transliteration on, answers come from a local InputToolsServer on port
 * 8766 through Volley, and a finished word is replaced on space; later, offline words are served
 * from what earlier answers cached. Each check of asynchronous results waits through
 * Harness.waitFor.
 */
package com.android.keyboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.speech.SpeechRecognizer;
import android.text.InputType;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.NetworkDispatcher;
import com.norsanor.bassa.keyboard.R;
import com.sun.net.httpserver.HttpServer;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSpeechRecognizer;

import standin.InputToolsServer;

@RunWith(RobolectricTestRunner.class)
public class SuggestionsTest {

    private static Harness english(boolean transliteration) {
        // commit() writes the preference at once, so the service started by the next line reads
        // it.
        RuntimeEnvironment.getApplication().getSharedPreferences("bassa_keyboard", 0).edit()
                .putBoolean("transliteration", transliteration).commit();
        Harness h = new Harness(InputType.TYPE_CLASS_TEXT, 0);
        return h.press(30000);
    }

    private static long volleyThreads() {
        // Counts Volley's NetworkDispatcher threads; an unchanged count after many requests shows
        // no new request queue was started.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher).count();
    }

    private static LinearLayout strip(Harness h) {
        return h.view.findViewById(R.id.ll_suggessions);
    }

    private static String first(Harness h) {
        // Returns "" for an empty strip, so a wait for a change also ends when the strip fills
        // from empty.
        return strip(h).getChildCount() == 0 ? "" : ((TextView) strip(h).getChildAt(0)).getText().toString();
    }

    // Each letter waits for its own candidates, so no late answer for a shorter prefix lands last.
    private static void type(Harness h, String word) throws InterruptedException {
        for (char c : word.toCharArray()) {
            String before = first(h);
            // The first candidate is read before the key is pressed so the wait can detect the new
            // answer.
            h.press(c);
            Harness.waitFor(() -> !first(h).equals(before));
        }
    }

    @Test
    public void dictionaryWordsForPrefixAndTapCommitsOne() throws Exception {
        // "th" is typed in front of "xyz"; the strip's first word must then be "than".
        Harness h = english(false).preset("xyz").press('t', 'h');
        Harness.waitFor(() -> strip(h).getChildCount() > 0);
        assertEquals("than", first(h));
        // The fourth word is tapped, and the expected text shows it replacing "th" and adding a
        // space before "xyz".
        strip(h).getChildAt(3).performClick();
        assertEquals("the xyz", h.text());
        assertEquals(0, strip(h).getChildCount());
        h.press('i', ' ', 'q', 'u');
        assertEquals("the i quxyz", h.text());
        Harness.waitFor(() -> first(h).equals("question"));
        // no word starts with qux: the strip empties
        h.press('x');
        Harness.waitFor(() -> strip(h).getChildCount() == 0);
    }

    @Test
    public void transliterationReplacesWordOnSpaceAndCacheServesItOffline() throws Exception {
        // The local service runs on port 8766 for this test only and is stopped in finally, even
        // after a failure.
        HttpServer server = InputToolsServer.start(8766);
        try {
            Harness h = english(true);
            long dispatchers = volleyThreads();
            type(h, "selam");
            assertEquals("ሰላም", first(h));
            h.press(' ');
            Harness.waitFor(() -> h.text().equals("ሰላም "));
            // all requests share the service's one queue
            assertEquals(dispatchers, volleyThreads());
            // a word typed in front of text leaves that text whole, online and offline
            h.preset("!?xyz");
            type(h, "dem");
            h.press(' ');
            Harness.waitFor(() -> h.text().equals("ደም !?xyz"));
            // a spoken word replaces nothing before the cursor
            Bundle said = new Bundle();
            said.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList("bet")));
            shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(said);
            Harness.waitFor(() -> h.text().equals("ደም በት !?xyz"));
            // a letter taken back inside a word leaves the ones before it in the word
            type(h, "sel");
            // -5 (KEYCODE_DELETE) takes back 'l' of "sel", so "se" plus "lam" is transliterated as
            // one word.
            h.press(-5);
            type(h, "lam");
            h.press(' ');
            Harness.waitFor(() -> h.text().equals("ደም በት ሰላም !?xyz"));
            // a word the service fails to answer stays as typed, and the next word starts afresh
            server.stop(0);
            int errors = ShadowLog.getLogsForTag("Volley").size();
            h.press('d', 'e', 'm', ' ');
            // With the service stopped, the test expects four Volley log entries for these four
            // keys, so the word stays "dem".
            Harness.waitFor(() -> ShadowLog.getLogsForTag("Volley").size() == errors + 4);
            shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
            h.press('s', 'e', 'l', 'a', 'm', ' ', 'b', 'e', 't', ' ');
            // Offline, "selam" and "bet" are still transliterated because their earlier answers
            // were cached.
            assertEquals("ደም በት ሰላም dem ሰላም በት !?xyz", h.text());
            // moving the cursor ends the word being typed
            h.press('a', 'b');
            int end = h.field.getSelectionStart();
            h.field.setSelection(0);
            // Tells the service the cursor moved from the end of "ab" to 0, with the composing
            // range covering "ab"; the typed "dem" then lands at 0 and "ab" stays as typed.
            h.service.onUpdateSelection(end, end, 0, 0, end - 2, end);
            h.press('d', 'e', 'm', ' ');
            assertEquals("ደም ደም በት ሰላም dem ሰላም በት ab!?xyz", h.text());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void serviceErrorShowsConnectMessage() throws Exception {
        // No local service runs in this test, so the request for 'a' fails and the strip shows the
        // connect message.
        Harness h = english(true).press('a');
        Harness.waitFor(() -> first(h).startsWith("Please connect to internet"));
    }
}
