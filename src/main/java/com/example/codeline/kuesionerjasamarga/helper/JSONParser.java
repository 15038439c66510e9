package com.example.codeline.kuesionerjasamarga.helper;

/**
 * FormA keeps one of these; nothing of it is called yet.
 */
public class JSONParser {
}
