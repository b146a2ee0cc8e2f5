package com.norsanor.bassa.keyboard.utils;

public class Promotions {
    // The promotions server; here the stand-in in stubs/standin on this machine.
    public static String baseUrl = "http://127.0.0.1:8765/";
}
