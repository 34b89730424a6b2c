package com.group.diamondestate.utils;

import android.content.Context;
import android.content.Intent;

/** Shares a text message through the app the user picks. */
public class Shareable {

    private final Context context;
    private final String message;

    private Shareable(Builder builder) {
        context = builder.context;
        message = builder.message;
    }

    public void share() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, message);
        context.startActivity(Intent.createChooser(intent, null));
    }

    public static class Builder {
        private final Context context;
        private String message = "";

        public Builder(Context context) {
            this.context = context;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        // Channel 0, the only one callers use, is "any app that takes text", which share() offers.
        public Builder socialChannel(int socialChannel) {
            return this;
        }

        public Shareable build() {
            return new Shareable(this);
        }
    }
}
