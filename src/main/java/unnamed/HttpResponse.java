package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Response of an HTTP request.
 */
public final class HttpResponse {
  public final int statusCode;
  public final byte[] body;
  /**
   * Map representation of the response headers, or null.
   */
  public final Map<String, String> headers;
  /**
   * Read-only list representation of the response headers, or null.
   */
  public final List<HttpHeader> headerList;
  public final boolean followRedirects;

  /**
   * @deprecated Use {@link #HttpResponse(int, byte[], boolean, long, List)} instead.
   */
  @Deprecated
  public HttpResponse(int statusCode, byte[] body, Map<String, String> headers, boolean followRedirects, long elapsedTime) {
    // Builds the list from the map, so both views hold the same headers; list order follows the
    // map's iteration order.
    this(statusCode, body, headers, toHeaderList(headers), followRedirects, elapsedTime);
  }

  public HttpResponse(int statusCode, byte[] body, boolean followRedirects, long elapsedTime, List<HttpHeader> headers) {
    // Builds a case-insensitive map from the list. With repeated names the list keeps every value
    // but the map keeps only the last.
    this(statusCode, body, toHeaderMap(headers), headers, followRedirects, elapsedTime);
  }

  /**
   * @deprecated Use {@link #HttpResponse(int, byte[], boolean, long, List)} instead.
   */
  @Deprecated
  public HttpResponse(byte[] body, Map<String, String> headers) {
    // Defaults are status 200, redirects off and elapsed time 0.
    this(200, body, headers, false, 0);
  }

  public HttpResponse(int statusCode, byte[] body, Map<String, String> headers,
      List<HttpHeader> headerList, boolean followRedirects, long elapsedTime) {
    this.statusCode = statusCode;
    this.body = body;
    this.headers = headers;
    // The list is wrapped, not copied, so later changes to the caller's list still show through
    // this read-only view.
    if (headerList == null) {
      this.headerList = null;
    } else {
      this.headerList = Collections.unmodifiableList(headerList);
    }
    this.followRedirects = followRedirects;
  }

  private static List<HttpHeader> toHeaderList(Map<String, String> headerMap) {
    // A null map stays null, an empty one becomes an empty list.
    if (headerMap == null) {
      return null;
    }
    if (headerMap.isEmpty()) {
      return Collections.emptyList();
    }
    List<HttpHeader> headerList = new ArrayList<>(headerMap.size());
    for (Map.Entry<String, String> header : headerMap.entrySet()) {
      headerList.add(new HttpHeader(header.getKey(), header.getValue()));
    }
    return headerList;
  }

  private static Map<String, String> toHeaderMap(List<HttpHeader> headerList) {
    // A null list stays null, an empty one becomes an empty map.
    if (headerList == null) {
      return null;
    }
    if (headerList.isEmpty()) {
      return Collections.emptyMap();
    }

    // Header names are looked up case-insensitively.
    Map<String, String> headerMap = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    for (HttpHeader header : headerList) {
      headerMap.put(header.getName(), header.getValue());
    }
    return headerMap;
  }
}
