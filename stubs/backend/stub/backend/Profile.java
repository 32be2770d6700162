// Stand-in for the car-wash network's backend: the client's profile, social networks, cars,
// notifications, messages, friends and raffle; plus the car-marks API, the Instagram user API and
// the pictures host, which the same server stands in for (see BackendServer.java).
package stub.backend;

import static stub.backend.Routes.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import javax.imageio.ImageIO;
import stub.backend.BackendServer.Failure;

final class Profile {
    private Profile() {}

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.forLanguageTag("ru")).withZone(ZoneId.systemDefault());

    static void install(BackendServer b) {
        // client
        b.route("POST", "/api/v1/client", c -> {
            JsonObject req = c.json();
            Failure failure = new Failure(400, "client.update");
            for (String f : new String[] {"firstName", "lastName"}) {
                if (str(req, f) == null || str(req, f).trim().length() < 2) failure.error(f, "error.invalid");
            }
            if (failure.body.has("errors")) throw failure;
            c.user.addProperty("firstName", str(req, "firstName").trim());
            c.user.addProperty("lastName", str(req, "lastName").trim());
            return "OK";
        });
        b.route("POST", "/api/v1/client/email", c -> {
            String email = c.q("email");
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Failure(400, "client.email").error("email", "error.invalid");
            c.user.addProperty("email", email);
            return "OK";
        });
        b.route("POST", "/api/v1/client/photo", c -> {
            if (!c.body.contains("name=\"photo\"")) throw new Failure(400, "client.photo").error("photo", "error.invalid");
            c.user.addProperty("picId", "user-" + str(c.user, "id") + "-" + Integer.toHexString(c.body.hashCode()));
            return new JsonObject();
        });
        b.route("POST", "/api/v1/client/social-network", c -> {
            JsonObject req = c.json();
            String network = network(str(req, "socialNetwork"));
            if (str(req, "id") == null || str(req, "id").isBlank()) throw new Failure(400, "client.socialNetwork").error("id", "error.invalid");
            if (!c.user.has("socialNetwork")) c.user.add("socialNetwork", new JsonObject());
            JsonObject model = new JsonObject();
            model.add("id", req.get("id"));
            model.add("email", req.get("email"));
            c.user.getAsJsonObject("socialNetwork").add(network, model);
            return "OK";
        });
        b.route("DELETE", "/api/v1/client/social-network/{}", c -> {
            String network = network(c.param(0));
            if (c.user.has("socialNetwork")) c.user.getAsJsonObject("socialNetwork").remove(network);
            return "OK";
        });

        // notifications and messages
        b.route("GET", "/api/v1/client/notificationHistory", c -> {
            if (c.q("pageSize") == null || c.q("currentPage") == null) throw new Failure(400, "notificationHistory.paging");
            int size = Integer.parseInt(c.q("pageSize")), page = Integer.parseInt(c.q("currentPage"));
            List<JsonObject> mine = Routes.owned(b, "notifications", c.user);
            mine.sort(Comparator.comparingLong((JsonObject n) -> n.get("createdAt").getAsLong()).reversed());
            JsonArray items = new JsonArray();
            int unread = 0;
            for (int i = 0; i < mine.size(); i++) {
                JsonObject n = mine.get(i);
                if (!n.get("read").getAsBoolean()) unread++;
                if (i < page * size || i >= (page + 1) * size) continue;
                JsonObject o = Routes.copy(n, "userId", "createdAt");
                o.addProperty("date", DAY.format(Instant.ofEpochMilli(n.get("createdAt").getAsLong())));
                items.add(o);
            }
            JsonObject o = BackendServer.page(items);
            o.addProperty("count", mine.size());
            o.addProperty("unreadCount", unread);
            return o;
        });
        b.route("POST", "/api/v1/client/notificationHistory", c -> {
            JsonArray ids = c.json().has("ids") ? c.json().getAsJsonArray("ids") : new JsonArray();
            for (JsonObject n : Routes.owned(b, "notifications", c.user)) {
                if (ids.contains(n.get("id"))) n.addProperty("read", true);
            }
            return "OK";
        });
        b.route("GET", "/api/v1/message", c -> {
            JsonArray messages = new JsonArray();
            for (JsonElement e : b.list("messages")) {
                JsonObject m = e.getAsJsonObject();
                String to = str(m, "userId");
                if ((to == null || to.equals(str(c.user, "id"))) && !Users.answered(c.user, "messages", str(m, "eventId"))) {
                    messages.add(Routes.copy(m, "userId"));
                }
            }
            JsonObject o = new JsonObject();
            o.add("messages", messages);
            return o;
        });
        b.route("PUT", "/api/v1/message/{}", c -> {
            if (b.find("messages", "eventId", c.param(0)) == null) throw new Failure(404, "message.notFound");
            if (!Users.answered(c.user, "messages", c.param(0))) Users.remember(c.user, "messages", c.param(0));
            return "OK";
        });

        // friends and raffle
        b.route("GET", "/api/v1/invite-friend", c -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject friend : Routes.owned(b, "friends", c.user)) items.add(Routes.copy(friend, "userId"));
            return Routes.paged(items, c, "DESC");
        });
        b.route("GET", "/api/v1/raffle/{}", c -> b.state.getAsJsonObject("raffle").getAsJsonArray("participants").toString().contains("\"" + c.param(0) + "\""));
        b.route("PUT", "/api/v1/raffle", c -> {
            JsonObject raffle = b.state.getAsJsonObject("raffle");
            if (!raffle.get("active").getAsBoolean()) throw new Failure(400, "raffle.closed").loc("Розыгрыш завершён");
            String clientId = c.q("clientId");
            if (Payments.accounts(b, c.user).stream().noneMatch(a -> str(a, "mainClientId").equals(clientId))) throw new Failure(403, "raffle.forbidden");
            if (!raffle.getAsJsonArray("participants").toString().contains("\"" + clientId + "\"")) raffle.getAsJsonArray("participants").add(clientId);
            return "OK";
        });

        // cars
        b.route("GET", "/api/v1/client-car", c -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject car : Routes.owned(b, "cars", c.user)) items.add(Routes.copy(car, "userId"));
            return Routes.paged(items, c, "DESC");
        });
        b.route("POST", "/api/v1/client-car", c -> {
            JsonObject req = c.json();
            if (str(req, "carBrand") == null || str(req, "carBrand").isBlank()) throw new Failure(400, "clientCar.brand").error("carBrand", "error.invalid");
            JsonObject car = new JsonObject();
            car.addProperty("id", b.newId("cars", "id"));
            car.add("userId", c.user.get("id"));
            car.addProperty("brand", str(req, "carBrand").trim());
            car.addProperty("licensePlate", plate(str(req, "carLicensePlate")));
            car.addProperty("activeUnlimitedClientWashCount", 0);
            b.list("cars").add(car);
            return "OK";
        });
        b.route("PATCH", "/api/v1/client-car/{}", c -> {
            JsonObject req = c.json();
            JsonObject car = car(b, c.user, c.param(0));
            if (str(req, "carLicensePlate") != null) car.addProperty("licensePlate", plate(str(req, "carLicensePlate")));
            if (str(req, "carBrand") != null && !str(req, "carBrand").isBlank()) car.addProperty("brand", str(req, "carBrand").trim());
            return "OK";
        });
        b.route("DELETE", "/api/v1/client-car/{}", c -> {
            b.list("cars").remove(car(b, c.user, c.param(0)));
            return "OK";
        });

        // the car-marks API
        b.open("GET", "/api/v1/car/mark", c -> {
            String query = c.q("query") == null ? "" : c.q("query").trim().toLowerCase();
            List<String> names = new ArrayList<>();
            for (JsonElement e : b.list("carMarks")) {
                if (e.getAsString().toLowerCase().contains(query)) names.add(e.getAsString());
            }
            names.sort(Comparator.comparing((String n) -> !n.toLowerCase().startsWith(query)));
            JsonArray items = new JsonArray();
            for (String name : names) {
                JsonObject mark = new JsonObject();
                mark.addProperty("name", name);
                items.add(mark);
            }
            return BackendServer.page(items);
        });

        // the Instagram user API: answers for the tokens a test registered (BackendServer.instagramToken)
        b.raw("GET", "/v1/users/self", c -> {
            String id = b.instagramTokens.get(String.valueOf(c.q("access_token")));
            if (id == null) throw new Failure(400, "OAuthAccessTokenException");
            // Only the user id is answered, and only for tokens a test registered on this server;
            // the Instagram API's users/self also answers the account's username, full name and
            // profile picture.
            JsonObject data = new JsonObject();
            data.addProperty("id", id);
            JsonObject o = new JsonObject();
            o.add("data", data);
            return o;
        });

        // pictures: a tiny PNG of one colour per picture id
        b.raw("GET", "/pics/{}", c -> {
            BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
            for (int i = 0; i < 64; i++) image.setRGB(i % 8, i / 8, c.param(0).hashCode() & 0xffffff);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        });
    }

    /** The key of SocialNetworkResponse for a SocialNetworkType name. */
    private static String network(String type) {
        return switch (String.valueOf(type)) {
            case "VK" -> "vk";
            case "FB" -> "fb";
            case "OK" -> "ok";
            case "INSTAGRAM" -> "instagram";
            default -> throw new Failure(400, "client.socialNetwork").error("socialNetwork", "error.invalid");
        };
    }

    private static JsonObject car(BackendServer b, JsonObject user, String id) {
        for (JsonObject car : Routes.owned(b, "cars", user)) {
            if (str(car, "id").equals(id)) return car;
        }
        throw new Failure(404, "clientCar.notFound");
    }

    /** A licence plate as stored: upper case without spaces; 5-9 letters and digits with at least one of each. */
    private static String plate(String plate) {
        String p = plate == null ? "" : plate.replaceAll("[\\s-]", "").toUpperCase();
        if (!p.matches("(?=.*\\d)(?=.*\\p{L})[\\p{L}\\d]{5,9}")) throw new Failure(400, "clientCar.create").error("carLicensePlate", "error.invalid");
        return p;
    }
}
