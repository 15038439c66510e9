package com.example.codeline.kuesionerjasamarga.app;

/**
 * Where the app's server is. SERVER is a setting, the system property "kuesioner.server"; by
 * default it is this machine.
 */
public class AppConfig {
    /**
     * URL_UPDATE and URL_DATA_RESPONDEN are built from SERVER once, when the class loads, so
     * changing SERVER later does not move them. The value must end in "/".
     */
    public static String SERVER = System.getProperty("kuesioner.server", "http://localhost:8000/");
    // A form's answers are posted here as the list "tambahResponden".
    public static String URL_UPDATE = SERVER + "update";
    // The respondent number is appended to this to load that respondent's saved answers.
    public static String URL_DATA_RESPONDEN = SERVER + "responden/";
}
