package com.dravador.namola.helper;

public class Url {
    public static String replaceAppUrl(String url) {
        if (url.startsWith("https://app-stage.service.example")) {
            url = url.replace("https://app-stage.service.example", "namola://quick");
        } else if (url.startsWith("https://app.service.example")) {
            url = url.replace("https://app.service.example", "namola://quick");
        }
        return url;
    }
}
