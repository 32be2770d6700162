// Stand-in for the car-wash network's backend: the endpoints the app calls, answered from the
// state of BackendServer (see BackendServer.java).
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import stub.backend.BackendServer.Failure;

final class Routes {
    private Routes() {}

    static void install(BackendServer b) {
        // launch
        b.open("GET", "/api/v1/app-version", c -> {
            int min = b.state.get("minimalVersion").getAsInt();
            int version = Integer.parseInt(c.q("version"));
            JsonObject o = new JsonObject();
            o.addProperty("currentValidVersion", Math.max(min, version));
            o.addProperty("requestVersionIsOutdated", version < min);
            return o;
        });
        // a push is a notification of the user's history: reading it marks that one read
        b.route("PATCH", "/api/v1/push/{}/read", c -> {
            JsonObject n = b.find("notifications", "id", c.param(0));
            if (n == null || !String.valueOf(str(n, "userId")).equals(str(c.user, "id"))) throw new Failure(404, "push.notFound");
            n.addProperty("read", true);
            return "OK";
        });
        b.route("GET", "/api/v1/quiz", c -> {
            for (JsonElement e : b.list("polls")) {
                JsonObject poll = e.getAsJsonObject();
                if (!Users.answered(c.user, "polls", poll.get("id").getAsString())) return poll;
            }
            throw new Failure(404, "quiz.notFound");
        });
        b.route("POST", "/api/v1/quiz/{}", c -> {
            JsonObject answer = c.json();
            int rating = answer.get("rating").getAsInt();
            if (rating < 1 || rating > 10) throw new Failure(400, "quiz.rating").error("rating", "error.invalid");
            Users.remember(c.user, "polls", c.param(0));
            answer.add("userId", c.user.get("id"));
            answer.addProperty("quizId", c.param(0));
            b.list("quizAnswers").add(answer);
            // the poll's bonus goes to the personal account
            JsonObject poll = b.find("polls", "id", c.param(0));
            if (poll != null) Payments.transaction(b, Payments.account(b, c.user, null), "CASH_BACK", str(poll, "question"), poll.get("bonus").getAsInt());
            return "OK";
        });

        // auth
        b.open("POST", "/api/v1/auth/init", c -> {
            if (c.headers.getOrDefault("checksum", "").isEmpty()) throw new Failure(400, "auth.checksum");
            String phone = c.json().get("phone").getAsString();
            if (phone.replaceAll("\\D", "").length() < 10) throw new Failure(400, "Неверный номер телефона");
            b.newCode(digits(phone));
            return "OK";
        });
        b.open("POST", "/api/v1/auth/verify", c -> {
            JsonObject req = c.json();
            String phone = digits(req.get("phone").getAsString());
            String code = req.get("code").getAsString();
            String sent = b.lastCode(phone);
            if (sent == null || !sent.endsWith(code) || code.length() < 4) throw new Failure(400, "auth.verify");
            b.sentCodes.remove(phone);
            return b.issueTokens(Users.byPhone(b, phone).get("id").getAsString());
        });
        b.open("POST", "/api/v1/auth/login-guest", c -> {
            JsonObject req = c.json();
            if (!"unauthorized.guest".equals(req.get("username").getAsString())) throw new Failure(401, "unauthorized");
            return b.issueTokens("guest");
        });
        b.open("POST", "/api/v1/auth/login", c -> {
            String refresh = null;
            for (var e : c.json().entrySet()) {
                if (e.getValue().isJsonPrimitive()) refresh = e.getValue().getAsString();
            }
            String userId = refresh == null ? null : b.refreshTokens.remove(refresh);
            if (userId == null) throw new Failure(401, "unauthorized");
            return b.issueTokens(userId);
        });
        b.route("POST", "/api/v1/auth/logout", c -> {
            b.accessTokens.remove(c.headers.get("x-auth-token"));
            JsonObject req = c.json();
            if (req.has("refreshToken") && !req.get("refreshToken").isJsonNull()) b.refreshTokens.remove(req.get("refreshToken").getAsString());
            return "OK";
        });

        // client
        b.route("GET", "/api/v1/client/me", c -> Users.response(b, c.user));

        // countries and cities
        b.open("GET", "/api/v1/country", c -> BackendServer.page(b.list("countries")));
        b.open("GET", "/api/v1/country/default", c -> b.list("countries").get(0));
        b.route("GET", "/api/v1/clientCity", c -> {
            JsonObject o = new JsonObject();
            JsonObject city = c.user.has("cityId") ? b.find("cities", "id", c.user.get("cityId").getAsString()) : null;
            o.addProperty("clientShouldSubmit", city == null);
            if (city == null) city = nearest(b, parse(c.q("lat")), parse(c.q("lon")));
            o.add("currentClientCity", city == null ? null : city(b, city));
            return o;
        });
        b.route("GET", "/api/v1/clientCity/all", c -> {
            JsonArray items = new JsonArray();
            for (JsonElement e : b.list("cities")) items.add(city(b, e.getAsJsonObject()));
            return BackendServer.page(items);
        });
        b.route("PATCH", "/api/v1/clientCity", c -> {
            String id = c.json().get("currentClientCityId").getAsString();
            JsonObject city = b.find("cities", "id", id);
            if (city == null) throw new Failure(400, "clientCity.notFound").error("currentClientCityId", "error.invalid");
            c.user.addProperty("cityId", id);
            return city(b, city);
        });

        // content
        b.route("GET", "/api/v1/news", c -> {
            JsonArray items = new JsonArray();
            for (JsonElement e : b.list("news")) {
                JsonObject n = e.getAsJsonObject();
                if (c.q("cityId") == null || !n.has("cityId") || n.get("cityId").getAsString().equals(c.q("cityId"))) items.add(n);
            }
            return BackendServer.page(items);
        });
        b.route("GET", "/api/v1/promo/specialOffer", c -> {
            JsonArray items = new JsonArray();
            for (JsonElement e : b.list("specialOffers")) {
                JsonObject offer = e.getAsJsonObject().deepCopy();
                offer.addProperty("ownSpecialOffer", Users.answered(c.user, "offers", offer.get("id").getAsString()));
                items.add(offer);
            }
            return BackendServer.page(items);
        });

        Washes.install(b);
        Payments.install(b);
        Profile.install(b);
    }

    /** A field's text, or null where it is missing or null. */
    static String str(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : null;
    }

    /** The items of a state list that belong to this user (userId). */
    static List<JsonObject> owned(BackendServer b, String list, JsonObject user) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : b.list(list)) {
            if (String.valueOf(str(e.getAsJsonObject(), "userId")).equals(str(user, "id"))) mine.add(e.getAsJsonObject());
        }
        return mine;
    }

    /** A copy of a state item without the fields only the server keeps (owner, links). */
    static JsonObject copy(JsonObject o, String... drop) {
        JsonObject c = o.deepCopy();
        for (String f : drop) c.remove(f);
        return c;
    }

    /** A paged list answer: items sorted by numeric id (sortDirection, else the default), then offset and limit. */
    static JsonObject paged(List<JsonObject> items, BackendServer.Call c, String direction) {
        items.sort(Comparator.comparingLong(o -> Long.parseLong(o.has("id") ? o.get("id").getAsString() : "0")));
        if ("DESC".equals(c.q("sortDirection") == null ? direction : c.q("sortDirection"))) Collections.reverse(items);
        int offset = c.q("offset") == null ? 0 : Integer.parseInt(c.q("offset"));
        int limit = c.q("limit") == null ? Integer.MAX_VALUE : Integer.parseInt(c.q("limit"));
        JsonArray page = new JsonArray();
        for (int i = offset; i < items.size() && page.size() < limit; i++) page.add(items.get(i));
        JsonObject o = BackendServer.page(page);
        o.addProperty("count", items.size());
        return o;
    }

    static String digits(String phone) {
        return phone.replaceAll("\\D", "");
    }

    private static double parse(String s) {
        return s == null ? 0.0 : Double.parseDouble(s);
    }

    /** The seed city nearest to a known position, or null where the position is unknown (0, 0). */
    private static JsonObject nearest(BackendServer b, double lat, double lon) {
        if (lat == 0.0 && lon == 0.0) return null;
        JsonObject best = null;
        double bestDistance = Double.MAX_VALUE;
        for (JsonElement e : b.list("cities")) {
            JsonObject city = e.getAsJsonObject();
            JsonObject p = city.getAsJsonObject("coordinates");
            double d = Math.hypot(p.get("lat").getAsDouble() - lat, p.get("lon").getAsDouble() - lon);
            if (d < bestDistance) {
                bestDistance = d;
                best = city;
            }
        }
        return best;
    }

    /** A city with its country, as the city endpoints answer it. */
    static JsonObject city(BackendServer b, JsonObject city) {
        JsonObject o = city.deepCopy();
        o.remove("countryId");
        o.add("country", b.find("countries", "id", city.get("countryId").getAsString()));
        return o;
    }
}
