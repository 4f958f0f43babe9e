/*
 * Holds user-facing error texts keyed by integer ID, filled by loadMessages from the default
 * locale's language: Korean strings for "ko", English otherwise. getHtmlMessage returns the same
 * text with newlines turned into br tags, or null for an unknown ID.
 */
package com.zenvitec.buzzad.sdk;

import android.util.SparseArray;

import java.util.Locale;

class ErrorMessages {
    static SparseArray<String> messages = new SparseArray<>();

    static String getHtmlMessage(int id) {
        if(getMessage(id) != null) {
            return getMessage(id).replace("\n", "<br>");
        }

        return null;
    }

    static String getMessage(int id) {
        return messages.get(id);
    }

    static void loadMessages() {
        String lang = Locale.getDefault().getLanguage();

        // Clearing first means a repeated load after a locale change replaces the entries instead
        // of mixing languages.
        if(messages.size() > 0) {
            messages.clear();
        }

        if(lang.equals("ko")) {
            messages.put(9001, "페이지를 불러오는데 실패하였습니다.\n잠시 후 다시 시도해주세요.");
            messages.put(9002, "다시 시도");
        } else {
            messages.put(9001, "Page failed to load.\nPlease try again later");
            messages.put(9002, "Page reload");
        }
    }
}
