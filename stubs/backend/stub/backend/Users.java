// Stand-in for the car-wash network's backend: its users (see BackendServer.java).
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Users {
    private Users() {}

    static JsonObject byId(BackendServer b, String id) {
        return b.find("users", "id", id);
    }

    /** The user of this phone; a first sign-in makes one, with no name yet. */
    static JsonObject byPhone(BackendServer b, String phone) {
        JsonObject user = b.find("users", "phoneNumber", phone);
        if (user == null) {
            user = new JsonObject();
            user.addProperty("id", String.valueOf(b.list("users").size() + 1));
            user.addProperty("phoneNumber", phone);
            user.addProperty("firstName", "");
            user.addProperty("lastName", "");
            user.addProperty("invitationCode", "F" + phone.substring(Math.max(0, phone.length() - 5)));
            b.list("users").add(user);
        }
        return user;
    }

    /** Whether the user's list of this name holds the id (answered polls, own offers…). */
    static boolean answered(JsonObject user, String list, String id) {
        if (user == null || !user.has(list)) return false;
        for (JsonElement e : user.getAsJsonArray(list)) {
            if (e.getAsString().equals(id)) return true;
        }
        return false;
    }

    static void remember(JsonObject user, String list, String id) {
        if (!user.has(list)) user.add(list, new JsonArray());
        user.getAsJsonArray(list).add(id);
    }

    /** The user as client/me answers it. */
    static JsonObject response(BackendServer b, JsonObject user) {
        JsonObject o = new JsonObject();
        String phone = user.get("phoneNumber").getAsString();
        o.addProperty("phoneNumber", phone);
        o.addProperty("formattedPhone", "+" + phone);
        for (String field : new String[] {"firstName", "lastName", "email", "picId", "invitationCode"}) {
            o.add(field, user.get(field));
        }
        o.addProperty("invitationText", "Мой код приглашения: " + user.get("invitationCode").getAsString());
        o.addProperty("withActiveTariff", user.has("withActiveTariff") && user.get("withActiveTariff").getAsBoolean());
        JsonObject networks = user.has("socialNetwork") ? user.getAsJsonObject("socialNetwork") : new JsonObject();
        o.add("socialNetwork", networks);
        JsonObject status = new JsonObject();
        int washes = user.has("washCount") ? user.get("washCount").getAsInt() : 0;
        status.addProperty("currentId", "1");
        status.addProperty("currentName", washes < 10 ? "Новичок" : "Постоянный клиент");
        status.addProperty("currentWashCount", washes);
        status.addProperty("currentMinWashCount", washes < 10 ? 0 : 10);
        status.addProperty("currentMaxWashCount", washes < 10 ? 10 : 100);
        o.add("status", status);
        return o;
    }
}
