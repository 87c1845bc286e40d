package standin.twitter;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the Twitter API, which can't be reached from here: a small HTTP server on
 * 127.0.0.1 that serves the calls twitter4j 4.0.6 makes for sharing. It issues request tokens,
 * answers the authentication page by redirecting to the callback with a verifier, exchanges a
 * matching verifier for an access token, and takes status updates (with or without media) from
 * a known access token, keeping what was posted. start() points twitter4j at it through
 * twitter4j's own twitter4j.* system properties.
 */
public class TwitterApiStandIn {
	/** Each post in order: its status text, then " +media <file name> (<n> bytes)" for an upload. */
	public final List<String> posted = Collections.synchronizedList(new ArrayList<String>());

	/** Request token to {secret, callback URL, verifier}. */
	private final Map<String, String[]> requestTokens = new ConcurrentHashMap<String, String[]>();
	/** Access token to its secret. */
	private final Map<String, String> accessTokens = new ConcurrentHashMap<String, String>();
	private final SecureRandom random = new SecureRandom();
	private final HttpServer server;

	private TwitterApiStandIn() throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	public static TwitterApiStandIn start() throws IOException {
		TwitterApiStandIn standIn = new TwitterApiStandIn();
		String base = standIn.baseUrl();
		System.setProperty("twitter4j.restBaseURL", base + "1.1/");
		System.setProperty("twitter4j.oauth.requestTokenURL", base + "oauth/request_token");
		System.setProperty("twitter4j.oauth.authorizationURL", base + "oauth/authorize");
		System.setProperty("twitter4j.oauth.authenticationURL", base + "oauth/authenticate");
		System.setProperty("twitter4j.oauth.accessTokenURL", base + "oauth/access_token");
		return standIn;
	}

	public String baseUrl() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	private void handle(HttpExchange exchange) throws IOException {
		byte[] body = exchange.getRequestBody().readAllBytes();
		Map<String, String> params = new HashMap<String, String>();
		String authorization = exchange.getRequestHeaders().getFirst("Authorization");
		if (authorization != null) {
			Matcher m = Pattern.compile("(\\w+)=\"([^\"]*)\"").matcher(authorization);
			while (m.find()) {
				params.put(m.group(1), decode(m.group(2)));
			}
		}
		String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
		String media = null;
		if (contentType != null && contentType.startsWith("multipart/form-data")) {
			media = readMultipart(body, contentType.substring(contentType.indexOf("boundary=") + 9), params);
		} else {
			readForm(new String(body, StandardCharsets.ISO_8859_1), params);
		}
		readForm(exchange.getRequestURI().getRawQuery(), params);

		String path = exchange.getRequestURI().getPath();
		String token = params.get("oauth_token");
		if (path.equals("/oauth/request_token")) {
			String requestToken = newToken();
			String secret = newToken();
			requestTokens.put(requestToken, new String[] {secret, params.get("oauth_callback"), newToken()});
			respond(exchange, 200, "oauth_token=" + requestToken + "&oauth_token_secret=" + secret + "&oauth_callback_confirmed=true");
		} else if (path.equals("/oauth/authenticate") && requestTokens.containsKey(token)) {
			String[] request = requestTokens.get(token);
			String callback = request[1] + (request[1].contains("?") ? "&" : "?");
			exchange.getResponseHeaders().set("Location", callback + "oauth_token=" + token + "&oauth_verifier=" + request[2]);
			respond(exchange, 302, "");
		} else if (path.equals("/oauth/access_token") && requestTokens.containsKey(token)
				&& requestTokens.get(token)[2].equals(params.get("oauth_verifier"))) {
			requestTokens.remove(token);
			String accessToken = newToken();
			String secret = newToken();
			accessTokens.put(accessToken, secret);
			respond(exchange, 200, "oauth_token=" + accessToken + "&oauth_token_secret=" + secret + "&user_id=1&screen_name=standin");
		} else if ((path.equals("/1.1/statuses/update.json") || path.equals("/1.1/statuses/update_with_media.json"))
				&& accessTokens.containsKey(token) && params.get("status") != null) {
			String status = params.get("status");
			posted.add(media == null ? status : status + " +media " + media);
			String createdAt = new SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.ENGLISH).format(new Date());
			respond(exchange, 200, "{\"id\":" + posted.size() + ",\"text\":\"" + escapeJson(status) + "\",\"created_at\":\"" + createdAt + "\"}");
		} else if (path.startsWith("/oauth/")) {
			respond(exchange, 401, "Invalid request token or verifier.");
		} else {
			respond(exchange, 401, "{\"errors\":[{\"code\":89,\"message\":\"Invalid or expired token.\"}]}");
		}
	}

	private String newToken() {
		return Long.toHexString(random.nextLong() & Long.MAX_VALUE);
	}

	private static String decode(String value) {
		return URLDecoder.decode(value, StandardCharsets.UTF_8);
	}

	private static void readForm(String form, Map<String, String> params) {
		if (form == null || form.isEmpty()) {
			return;
		}
		for (String pair : form.split("&")) {
			int equals = pair.indexOf('=');
			if (equals > 0) {
				params.put(decode(pair.substring(0, equals)), decode(pair.substring(equals + 1)));
			}
		}
	}

	/**
	 * Puts the text parts into params and returns the file part as "name (n bytes)", or null when
	 * there is none. The body is read as ISO-8859-1 so that each char stands for one byte.
	 */
	private static String readMultipart(byte[] body, String boundary, Map<String, String> params) {
		String media = null;
		for (String part : new String(body, StandardCharsets.ISO_8859_1).split("--" + boundary)) {
			int split = part.indexOf("\r\n\r\n");
			Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
			if (split < 0 || !name.find()) {
				continue;
			}
			String content = part.substring(split + 4, part.length() - 2);
			Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, split));
			if (file.find()) {
				media = file.group(1) + " (" + content.length() + " bytes)";
			} else {
				params.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
			}
		}
		return media;
	}

	private static String escapeJson(String text) {
		StringBuilder out = new StringBuilder();
		for (char c : text.toCharArray()) {
			if (c == '"' || c == '\\') {
				out.append('\\').append(c);
			} else if (c < 0x20) {
				out.append(String.format("\\u%04x", (int) c));
			} else {
				out.append(c);
			}
		}
		return out.toString();
	}

	private static void respond(HttpExchange exchange, int status, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}
}
