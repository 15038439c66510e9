/*
 * Lazily builds, on the first getInstance call, a single Volley queue on the application context,
 * so the queue does not keep the first caller's activity alive; contexts passed later are ignored.
 */
package com.example.codeline.kuesionerjasamarga.app;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * Holds the one Volley request queue that every form loads its saved answers through.
 */
public class AppController {
    private static AppController instance;
    private final RequestQueue requestQueue;

    private AppController(Context context) {
        requestQueue = Volley.newRequestQueue(context.getApplicationContext());
    }

    /**
     * synchronized so that two first calls at once cannot build two queues.
     */
    public static synchronized AppController getInstance(Context context) {
        if (instance == null) {
            instance = new AppController(context);
        }
        return instance;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        requestQueue.add(request);
    }
}
