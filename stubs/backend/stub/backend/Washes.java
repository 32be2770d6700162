// Stand-in for the car-wash network's backend: car washes, boxes, reviews, reservations, wash history,
// receipts and the traditional wash's booking pages, answered from the state of BackendServer
// (see BackendServer.java).
package stub.backend;

import static stub.backend.Routes.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.StringJoiner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import stub.backend.BackendServer.Failure;

final class Washes {
    private Washes() {}

    static void install(BackendServer b) {
        // car washes and their reviews
        b.route("GET", "/api/v1/car-wash", c -> {
            List<JsonObject> items = new ArrayList<>();
            String query = c.q("query") == null ? "" : c.q("query").toLowerCase();
            for (JsonElement e : b.list("carWashes")) {
                JsonObject w = e.getAsJsonObject();
                if ((str(w, "name") + " " + str(w, "address")).toLowerCase().contains(query)) items.add(carWash(b, w, c.q("lat"), c.q("lon")));
            }
            return Routes.paged(items, c, "DESC");
        });
        b.route("GET", "/api/v1/car-wash/{}/rating", c -> {
            JsonObject w = carWash(b, c.param(0));
            JsonObject o = new JsonObject();
            o.add("carWashName", w.get("name"));
            o.add("carWashAddress", w.get("address"));
            int[] counts = new int[6];
            for (JsonObject r : reviews(b, c.param(0))) counts[r.get("rating").getAsInt()]++;
            o.addProperty("ratingTotalCount", counts[1] + counts[2] + counts[3] + counts[4] + counts[5]);
            o.addProperty("avrRatingValue", rating(b, c.param(0)));
            String[] names = {"one", "two", "three", "four", "five"};
            for (int i = 0; i < 5; i++) o.addProperty(names[i] + "ScoreCount", counts[i + 1]);
            return o;
        });
        b.route("GET", "/api/v1/car-wash/{}/review", c -> {
            carWash(b, c.param(0));
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject r : reviews(b, c.param(0))) items.add(Routes.copy(r, "carWashId", "washId", "userId"));
            JsonObject page = Routes.paged(items, c, "ASC");
            for (JsonElement e : page.getAsJsonArray("items")) e.getAsJsonObject().remove("id");
            return page;
        });
        b.route("POST", "/api/v1/review", c -> {
            JsonObject req = c.json();
            JsonObject wash = ownWash(b, c.user, str(req, "washId"));
            if (wash == null) throw new Failure(404, "review.washNotFound").loc("Мойка не найдена");
            int rating = req.has("rating") && !req.get("rating").isJsonNull() ? req.get("rating").getAsInt() : 0;
            if (rating < 1 || rating > 5) throw new Failure(400, "review.create").error("rating", "error.invalid");
            if (str(wash, "rating") != null) throw new Failure(400, "review.exists").loc("Вы уже оценили эту мойку");
            wash.addProperty("rating", rating);
            JsonObject r = new JsonObject();
            r.addProperty("id", b.newId("reviews", "id"));
            r.add("carWashId", wash.get("carWashId"));
            r.add("washId", wash.get("id"));
            r.add("userId", c.user.get("id"));
            r.add("clientName", c.user.get("firstName"));
            r.add("picId", c.user.get("picId"));
            r.add("text", req.get("text"));
            r.addProperty("rating", rating);
            r.addProperty("createdAt", System.currentTimeMillis());
            r.add("answer", null);
            b.list("reviews").add(r);
            return "OK";
        });

        // reservation
        b.route("POST", "/api/v1/car-wash-reservation", c -> {
            JsonObject req = c.json();
            JsonObject wash = b.find("carWashes", "id", String.valueOf(str(req, "carWashId")));
            Failure failure = new Failure(400, "carWashReservation.create");
            if (wash == null) throw failure.error("carWashId", "error.invalid");
            LocalDateTime date;
            try {
                date = LocalDateTime.parse(str(req, "reservationDate"));
            } catch (RuntimeException e) {
                throw failure.error("reservationDate", "error.invalid");
            }
            if (date.isBefore(LocalDateTime.now()) || date.isAfter(LocalDateTime.now().plusDays(14)) || !open(wash, date.getHour())) {
                throw failure.error("reservationDate", "error.dateNotAllowed");
            }
            for (JsonElement e : b.list("reservations")) {
                JsonObject r = e.getAsJsonObject();
                if (str(r, "carWashId").equals(str(wash, "id")) && LocalDateTime.parse(str(r, "reservationDate")).equals(date)) {
                    throw failure.error("reservationDate", "error.alreadyReserved");
                }
            }
            JsonObject r = new JsonObject();
            r.add("userId", c.user.get("id"));
            r.add("carWashId", wash.get("id"));
            r.addProperty("reservationDate", date.toString());
            b.list("reservations").add(r);
            JsonObject o = new JsonObject();
            o.add("carWashName", wash.get("name"));
            o.add("carWashAddress", wash.get("address"));
            o.addProperty("time", date.format(DateTimeFormatter.ofPattern("HH:mm")));
            o.addProperty("date", date.format(DateTimeFormatter.ofPattern("dd.MM.yyyy")));
            return o;
        });

        // boxes
        b.route("GET", "/api/v1/box/{}", c -> {
            JsonObject box = box(b, c.param(0));
            JsonObject wash = b.find("carWashes", "id", str(box, "carWashId"));
            if (box.has("outOfService")) throw new Failure(400, "box.unavailable").loc("Бокс временно не работает");
            if (!wash.get("enableOnlinePayment").getAsBoolean()) {
                throw new Failure(400, "box.onlinePaymentDisabled").loc("На этой мойке оплата в приложении недоступна");
            }
            JsonObject o = Routes.copy(box, "id", "programs", "outOfService");
            JsonObject clientInfo = new JsonObject();
            clientInfo.add("activeUnlimitedClientWashes", new JsonArray());
            o.add("clientInfo", clientInfo);
            JsonArray corporate = new JsonArray();
            for (JsonObject account : Payments.accounts(b, c.user)) {
                if (!"CORPORATE".equals(str(account, "type"))) continue;
                JsonObject option = new JsonObject();
                option.add("accountId", account.get("id"));
                for (String f : new String[] {"privilege", "washesCount", "washAmount", "currency"}) option.add(f, account.get(f));
                corporate.add(option);
            }
            o.add("corporateClientOptions", corporate);
            return o;
        });
        b.route("GET", "/api/v1/box/{}/price-program", c -> {
            JsonObject box = box(b, c.param(0));
            return box.has("programs") ? box.get("programs") : new JsonArray();
        });

        // wash history and receipts
        b.route("GET", "/api/v1/wash/history", c -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject w : Routes.owned(b, "washes", c.user)) {
                if (!w.get("paid").getAsBoolean()) continue;
                JsonObject wash = b.find("carWashes", "id", str(w, "carWashId"));
                JsonObject o = new JsonObject();
                o.add("id", w.get("id"));
                o.add("carWashName", wash.get("name"));
                o.add("carWashAddress", wash.get("address"));
                o.add("accountName", b.find("accounts", "id", str(w, "accountId")).get("name"));
                for (String f : new String[] {"time", "rating", "createdAt", "amount"}) o.add(f, w.get(f));
                items.add(o);
            }
            return Routes.paged(items, c, "DESC");
        });
        b.route("GET", "/api/v1/payments/order/receipts", c -> {
            JsonObject wash = ownWash(b, c.user, c.q("purchaseId"));
            if (wash == null || !wash.get("paid").getAsBoolean() || "NONE".equals(str(wash, "fiscal"))) return "Not found";
            if ("INVALID".equals(str(wash, "fiscal"))) return "Invalid fiscal data";
            return b.url() + "/receipts/" + str(wash, "id");
        });
        b.raw("GET", "/receipts/{}", c -> {
            JsonObject wash = b.find("washes", "id", c.param(0));
            if (wash == null || !"OK".equals(str(wash, "fiscal"))) throw new Failure(404, "notFound");
            JsonObject carWash = b.find("carWashes", "id", str(wash, "carWashId"));
            int card = wash.get("amount").getAsInt() - wash.get("cashBackAmount").getAsInt();
            return "<html><body><h3>Кассовый чек № " + str(wash, "id") + "</h3><p>" + str(carWash, "name") + ", " + str(carWash, "address")
                    + "</p><p>Мойка: " + str(wash, "amount") + " ₽</p><p>Оплачено картой: " + card + " ₽</p></body></html>";
        });

        // the traditional wash's web pages: a wash, a car class, a service, then the booking
        b.raw("GET", "/carwash", c -> {
            StringBuilder links = new StringBuilder();
            for (JsonElement e : b.list("carWashes")) links.append(link(b, "/class", c, "wash", str(e.getAsJsonObject(), "id"), str(e.getAsJsonObject(), "name")));
            return page("Выберите мойку", links);
        });
        b.raw("GET", "/class", c -> {
            carWash(b, c.q("wash"));
            StringBuilder links = new StringBuilder();
            for (JsonElement e : b.list("carClasses")) links.append(link(b, "/services", c, "class", str(e.getAsJsonObject(), "id"), str(e.getAsJsonObject(), "name")));
            return page("Выберите класс автомобиля", links);
        });
        b.raw("GET", "/services", c -> {
            carClass(b, c.q("class"));
            StringBuilder links = new StringBuilder();
            for (JsonElement e : services(carWash(b, c.q("wash")))) links.append(link(b, "/recording", c, "service", e.getAsString(), e.getAsString()));
            return page("Выберите услугу", links);
        });
        b.raw("GET", "/recording", c -> {
            JsonObject wash = carWash(b, c.q("wash")), carClass = carClass(b, c.q("class"));
            if (!services(wash).contains(new JsonPrimitive(String.valueOf(c.q("service"))))) throw new Failure(404, "service.notFound");
            JsonObject booking = new JsonObject();
            for (String f : CHOICES) booking.addProperty(f, c.q(f));
            b.list("bookings").add(booking);
            return page("Вы записаны: " + str(wash, "name") + ", " + str(carClass, "name") + ", " + c.q("service"),
                    link(b, "/carwash", c, "phone", c.q("phone"), "Готово"));
        });
    }

    private static final String[] CHOICES = {"phone", "wash", "class", "service"};

    /** A link to a page of the traditional wash carrying the choices made so far and this one. */
    private static String link(BackendServer b, String path, BackendServer.Call c, String name, String value, String label) {
        StringJoiner query = new StringJoiner("&", b.url() + path + "?", "");
        for (String f : CHOICES) {
            String v = f.equals(name) ? value : c.q(f);
            if (v != null) query.add(f + "=" + URLEncoder.encode(v, StandardCharsets.UTF_8));
        }
        return "<p><a href=\"" + query + "\">" + label + "</a></p>";
    }

    private static String page(String title, CharSequence links) {
        return "<html><body><h3>" + title + "</h3>" + links + "</body></html>";
    }

    private static JsonObject carClass(BackendServer b, String id) {
        JsonObject carClass = id == null ? null : b.find("carClasses", "id", id);
        if (carClass == null) throw new Failure(404, "carClass.notFound");
        return carClass;
    }

    private static JsonArray services(JsonObject carWash) {
        return carWash.getAsJsonObject("promoInfo").getAsJsonArray("services");
    }

    static JsonObject carWash(BackendServer b, String id) {
        JsonObject w = b.find("carWashes", "id", id);
        if (w == null) throw new Failure(404, "carWash.notFound");
        return w;
    }

    /** A car wash as the list answers it: free boxes, rating and the distance in metres from a known position. */
    private static JsonObject carWash(BackendServer b, JsonObject w, String lat, String lon) {
        JsonObject o = w.deepCopy();
        int free = 0;
        for (JsonElement e : b.list("boxes")) {
            JsonObject box = e.getAsJsonObject();
            if (str(box, "carWashId").equals(str(w, "id")) && !box.has("outOfService")) free++;
        }
        o.addProperty("freeBoxesCount", free);
        o.addProperty("avrRatingValue", rating(b, str(w, "id")));
        double la = lat == null ? 0 : Double.parseDouble(lat), lo = lon == null ? 0 : Double.parseDouble(lon);
        if (la == 0.0 && lo == 0.0) {
            o.add("distance", null);
        } else {
            JsonArray p = w.getAsJsonArray("coordinates");
            double dLat = Math.toRadians(p.get(0).getAsDouble() - la), dLon = Math.toRadians(p.get(1).getAsDouble() - lo);
            double h = Math.pow(Math.sin(dLat / 2), 2)
                    + Math.cos(Math.toRadians(la)) * Math.cos(Math.toRadians(p.get(0).getAsDouble())) * Math.pow(Math.sin(dLon / 2), 2);
            o.addProperty("distance", (float) (2 * 6_371_000 * Math.asin(Math.sqrt(h))));
        }
        return o;
    }

    private static List<JsonObject> reviews(BackendServer b, String carWashId) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : b.list("reviews")) {
            if (str(e.getAsJsonObject(), "carWashId").equals(carWashId)) items.add(e.getAsJsonObject());
        }
        return items;
    }

    /** The average score of a car wash's reviews, 0 where it has none. */
    private static float rating(BackendServer b, String carWashId) {
        List<JsonObject> items = reviews(b, carWashId);
        float sum = 0;
        for (JsonObject r : items) sum += r.get("rating").getAsInt();
        return items.isEmpty() ? 0f : Math.round(sum / items.size() * 10) / 10f;
    }

    /** Whether the wash works at this hour, by its business hours ("Круглосуточно" or "08:00–23:00"). */
    private static boolean open(JsonObject wash, int hour) {
        Matcher m = Pattern.compile("(\\d\\d):\\d\\d\\D+(\\d\\d):\\d\\d").matcher(str(wash.getAsJsonObject("promoInfo"), "businessHours"));
        return !m.find() || hour >= Integer.parseInt(m.group(1)) && hour < Integer.parseInt(m.group(2));
    }

    static JsonObject box(BackendServer b, String id) {
        JsonObject box = b.find("boxes", "id", id);
        if (box == null) throw new Failure(404, "box.notFound").loc("Бокс не найден");
        return box;
    }

    /** A wash of this user, or null. */
    static JsonObject ownWash(BackendServer b, JsonObject user, String id) {
        JsonObject wash = id == null ? null : b.find("washes", "id", id);
        return wash != null && str(wash, "userId").equals(str(user, "id")) ? wash : null;
    }
}
