// Stand-in for the game's app server: a small HTTP server on this machine, at the manifest's APP_SERVER_URL,
// that answers GET ?access_token=&app_key= with the user whom the 360 stand-in signed in under that token.
package com.wellator.appserver;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.qihoo.gamecenter.sdk.matrix.Matrix;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class AppServer {

    private static final String TAG = "AppServer";

    private final HttpServer mServer;

    private AppServer(HttpServer server) {
        mServer = server;
    }

    /** Starts the server at the manifest's APP_SERVER_URL, serving the app that holds appKey. */
    public static AppServer start(Context context, final String appKey) throws Exception {
        URI uri = URI.create(context.getPackageManager().getApplicationInfo(context.getPackageName(),
                PackageManager.GET_META_DATA).metaData.getString("APP_SERVER_URL"));
        HttpServer server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        server.createContext(uri.getPath(), exchange -> {
            Map<String, String> query = new HashMap<>();
            String rawQuery = exchange.getRequestURI().getRawQuery();
            for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
            JSONObject user = Matrix.getUser(query.get("access_token"));
            String answer;
            if (!appKey.equals(query.get("app_key"))) {
                answer = "{\"error_code\":4010202,\"error\":\"app_key mismatch\"}";
            } else if (user == null) {
                answer = "{\"error_code\":4010201,\"error\":\"invalid access_token\"}";
            } else {
                answer = "{\"error_code\":0,\"data\":" + user + "}";
            }
            Log.i(TAG, "user/me " + query + " -> " + answer);
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return new AppServer(server);
    }

    public void stop() {
        mServer.stop(0);
    }
}
