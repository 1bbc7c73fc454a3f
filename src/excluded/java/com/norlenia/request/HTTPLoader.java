/*
 * Fetches text and images over HttpURLConnection, sharing cookies with the platform CookieManager.
 * The constructor parses the url once, and a malformed url is left null, which executeGet and
 * executeGetImage check before connecting. executeGet and executePost send the stored cookie for
 * the url, record the response code in status for getStatus, and return the body only on 200.
 * executeGetImage goes through getBitmap, which follows redirects one hop at a time, saving each
 * hop's Set-Cookie values so the next hop sends them.
 */
package com.norlenia.request;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.norlenia.utils.DeviceUtils;
import com.norlenia.utils.Log;
import com.norlenia.utils.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class HTTPLoader {
  private static final String TAG = "NORLENIA:HTTPLoader";

  /**
   * Milliseconds, used as the connect timeout (and as the read timeout in executeGet) and compared
   * with the measured request time in executeGet.
   */
  private static final int TIMEOUT = 30000;
  private static final String HEADER_ACCEPT_LANGUAGE = "Accept-Language",
      HEADER_USER_AGENT = "User-Agent",
      HEADER_COOKIE = "Cookie",
      HEADER_SET_COOKIE = "Set-Cookie";

  public static final int STATUS_NOT_EXECUTED = 0;
  public static final int STATUS_EMPTY = 204;
  public static final int STATUS_ERROR = 400;
  public static final int STATUS_OK = 200;

  private URL url = null;
  /**
   * Stays STATUS_NOT_EXECUTED until executeGet or executePost runs, then holds the raw HTTP code
   * or STATUS_ERROR; image loads never change it.
   */
  private int status = STATUS_NOT_EXECUTED;

  protected Context context = null;

  public HTTPLoader(Context context, String url) {
    this.context = context;
    try {
      this.url = new URL(url);
    } catch (Exception e) {
      Log.error_(TAG, "Request cannot be used as URL: " + e.getMessage());
    }
  }

  /**
   * Only executeGet calls this, so it alone returns null early when the device is offline.
   */
  private boolean checkState() {
    if (!DeviceUtils.isOnline(context)) {
      Log.warning(TAG, "Device currently offline.");
      return false;
    } else if (url == null) {
      Log.error_(TAG, "URL are not formed, abort");
      return false;
    } else {
      return true;
    }
  }

  private Bitmap getBitmap(URL url) {
    return getBitmap(url, new HashSet<String>());
  }

  /**
   * The visited set is keyed on url plus newline plus cookie, so one url may be fetched again if
   * its cookie changed in between, while a repeated pair ends the chain with null.
   */
  private Bitmap getBitmap(URL url, Set<String> visited) {
    HttpURLConnection connection = null;
    InputStream inputStream = null;
    Bitmap bitmap = null;
    try {
      String host = url.getHost();
      String protocol = url.getProtocol();
      connection = (HttpURLConnection) url.openConnection();
      // Redirects are followed by hand so that each hop's Set-Cookie values can be stored before
      // the next hop reads its cookie.
      connection.setInstanceFollowRedirects(false);
      connection.setDoInput(true);
      connection.setRequestProperty("Connection", "Keep-Alive");

      String cookie = getCookie(context, url);
      if (cookie != null) {
        connection.setRequestProperty(HEADER_COOKIE, cookie);
      }
      if (!visited.add(url + "\n" + cookie)) {
        Log.warning(TAG, "Redirect cycle detected, abort");
        return null;
      }

      connection.connect();

      Log.info_(TAG, "Image connection response code: " + connection.getResponseCode());
      int responseCode = connection.getResponseCode();
      // Only 301, 302, 303 and 307 are followed; any other code is decoded as an image, and
      // BitmapFactory returns null for a body it cannot decode.
      boolean needRedirect =
          responseCode == HttpURLConnection.HTTP_MOVED_PERM
              || responseCode == HttpURLConnection.HTTP_MOVED_TEMP
              || responseCode == HttpURLConnection.HTTP_SEE_OTHER
              || responseCode == 307;
      if (!needRedirect) {
        inputStream = connection.getInputStream();
        bitmap = BitmapFactory.decodeStream(inputStream);
        connection.disconnect();
      } else {
        // follow the redirect manually, keeping the cookies it sets
        saveHeaderInfo(connection.getHeaderFields(), url);
        String location = connection.getHeaderField("Location");
        if (location == null) {
          return null;
        }
        if (location.startsWith("/")) {
          String domain = connection.getHeaderField("Domain");
          if (domain == null) {
            domain = protocol + "://" + host;
          } else if (!(domain.startsWith("http://") || domain.startsWith("https://"))) {
            domain = protocol + "://" + domain;
          }
          location = domain + location;
        }
        bitmap = getBitmap(new URL(location), visited);
      }
    } catch (IOException ioe) {
      Log.error_(TAG, "Cannot load image: " + ioe.getMessage());
      return null;
    } catch (Exception e) {
      Log.warning(TAG, "Unexpected image loading error: " + e.getMessage());
      Log.warning(TAG, Log.getStack(e));
    } finally {
      if (inputStream != null) {
        try {
          inputStream.close();
        } catch (IOException ex) {
        }
      }
      if (connection != null) {
        connection.disconnect();
      }
    }
    return bitmap;
  }

  /**
   * CookieSyncManager.getInstance throws IllegalStateException until createInstance has run, so
   * the first call creates it. Returns null when no cookie is stored for the url.
   */
  private String getCookie(Context context, URL url) {
    try {
      CookieSyncManager.getInstance();
    } catch (IllegalStateException e) {
      CookieSyncManager.createInstance(context);
    }
    CookieManager cookieManager = CookieManager.getInstance();
    String cookie = cookieManager.getCookie(url.toString());
    return cookie;
  }

  /**
   * Stores each Set-Cookie value separately under this loader's url, or under the url of the
   * redirect hop that set it.
   */
  private void saveHeaderInfo(Map<String, List<String>> headers) {
    saveHeaderInfo(headers, url);
  }

  /**
   * Each Set-Cookie value is stored separately under the given url, then synced; the header name
   * is matched without regard to case.
   */
  private void saveHeaderInfo(Map<String, List<String>> headers, URL url) {
    if (headers == null) {
      return;
    }
    for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
      // saving cookies to cookie storage
      if (HEADER_SET_COOKIE.equalsIgnoreCase(entry.getKey())) {
        // store cookie
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        for (String cookie : entry.getValue()) {
          cookieManager.setCookie(url.toString(), cookie);
        }
        CookieSyncManager.getInstance().sync();
      }
    }
  }

  /**
   * Returns the body only for a 200 answer within TIMEOUT; every other case returns null, with
   * status showing the code or STATUS_ERROR.
   */
  public String executeGet() {
    if (!checkState()) {
      return null;
    }
    HttpURLConnection connection = null;
    try {
      Date start = new Date();

      connection = (HttpURLConnection) url.openConnection();
      connection.setRequestMethod("GET");

      connection.setConnectTimeout(HTTPLoader.TIMEOUT);
      connection.setReadTimeout(HTTPLoader.TIMEOUT);
      connection.setRequestProperty(HEADER_ACCEPT_LANGUAGE, DeviceUtils.getCurrentLocale());
      connection.setRequestProperty(HEADER_USER_AGENT, DeviceUtils.getDeviceInfo(context));

      // try get cookie to send it to server
      String cookie = getCookie(context, url);
      if (cookie != null) {
        connection.setRequestProperty(HEADER_COOKIE, cookie);
      }

      connection.setDoInput(true);
      connection.connect();

      // Cookies are stored before the code is checked, so error and timed-out responses still
      // update the cookie store.
      saveHeaderInfo(connection.getHeaderFields());

      status = connection.getResponseCode();
      Date end = new Date();
      long took = end.getTime() - start.getTime();
      // The limit covers connect plus response headers: a 200 that arrives after 31000 ms becomes
      // STATUS_ERROR and yields null.
      if (took > HTTPLoader.TIMEOUT) {
        status = STATUS_ERROR;
      } else {
        Log.info(TAG, "Connection response code: " + status);
        switch (status) {
          case STATUS_OK:
            return Utils.getStreamContent(connection.getInputStream());
          default:
            return null;
        }
      }
    } catch (IOException e) {
      Log.error_(TAG, "Cannot execute request for banners: " + e.getMessage());
      Log.warning(TAG, "Failed to load banners, server error");
      status = STATUS_ERROR;
    } catch (Exception e) {
      Log.warning(TAG, "Unexpected connection error for banner request: " + e.getMessage());
      Log.warning(TAG, Log.getStack(e));
    } finally {
      if (connection != null) {
        try {
          connection.disconnect();
        } catch (Exception e) {
        }
      }
    }
    return null;
  }

  /**
   * Skips checkState, so no online check is made for images.
   */
  public Bitmap executeGetImage() {
    if (url == null)
      return null;
    return getBitmap(url);
  }

  /**
   * data is encoded with the platform default charset, and cookies set by the response are not
   * stored.
   */
  public String executePost(String data) {
    HttpURLConnection connection = null;
    try {
      connection = (HttpURLConnection) url.openConnection();
      connection.setRequestMethod("POST");
      connection.setConnectTimeout(HTTPLoader.TIMEOUT);

      String cookie = getCookie(context, url);
      if (cookie != null) {
        connection.setRequestProperty(HEADER_COOKIE, cookie);
      }

      connection.setDoInput(true);
      connection.setDoOutput(true);

      OutputStream output = connection.getOutputStream();
      output.write(data.getBytes());
      output.flush();
      status = connection.getResponseCode();
      if (status == HttpURLConnection.HTTP_OK) {
        return Utils.getStreamContent(connection.getInputStream());
      } else {
        Log.error_(TAG, "Post failed: " + status);
      }
    } catch (IOException e) {
      // An IOException while connecting, writing or reading the code sets STATUS_ERROR; a non-200
      // code is kept as is and logged.
      status = STATUS_ERROR;
      Log.error_(TAG, "Post failed because of low-level error occured: " + e.getMessage());
    } catch (Exception e) {
      Log.warning(TAG, "Unexpected connection error for bundle request: " + e.getMessage());
      Log.warning(TAG, Log.getStack(e));
    } finally {
      if (connection != null) {
        try {
          connection.disconnect();
        } catch (Exception e) {
        }
      }
    }
    return null;
  }

  /**
   * Reflects the last executeGet or executePost on this instance.
   */
  public int getStatus() {
    return status;
  }
}
