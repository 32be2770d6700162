// Stand-in for the car-wash network's backend: bonus accounts, tariffs, coupons, wash payment,
// cashback subscriptions and bound cards (see BackendServer.java). Card, SBP and Google Pay are billing:
// each payment is an order whose form lives on this server and that stays unpaid until a test's own
// call (BackendServer.markPaid) answers for the bank; only then do its effects apply.
package stub.backend;

import static stub.backend.Routes.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import stub.backend.BackendServer.Failure;

/**
 * Registers the stub's routes on a BackendServer, and each handler reads and changes the JSON
 * lists in that server's state for the calling user. Wash, subscription and card-binding requests
 * go through newOrder, which stores an order with status NEW. settle sets the final status only
 * while the order is still NEW, so a wash, subscription or bound card is recorded at most once per
 * order. A wash covered wholly by bonuses and coupon is settled as soon as it is requested. The
 * verify and order routes find the order by the body's orderId through own, which checks that the
 * order belongs to the caller and is of the right kind. Coupon routes share decline, which checks
 * for an unknown code, then expiry, then prior use, then whether the coupon applies at the car
 * wash. Reading a user's accounts also creates and stores an empty personal account when the user
 * has none.
 */
final class Payments {
    private Payments() {}

    static void install(BackendServer b) {
        // bonus accounts and tariffs
        b.route("GET", "/api/v1/account", c -> {
            JsonArray items = new JsonArray();
            for (JsonObject a : accounts(b, c.user)) items.add(bill(b, a));
            return BackendServer.page(items);
        });
        b.route("GET", "/api/v1/account/{}", c -> {
            JsonObject account = account(b, c.user, c.param(0));
            if (!str(account, "id").equals(c.param(0))) throw new Failure(404, "account.notFound");
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement e : b.list("transactions")) {
                if (str(e.getAsJsonObject(), "accountId").equals(c.param(0))) items.add(Routes.copy(e.getAsJsonObject(), "accountId"));
            }
            items.sort(Comparator.comparingLong((JsonObject t) -> t.get("createdAt").getAsLong()).reversed());
            JsonArray page = new JsonArray();
            items.forEach(page::add);
            return BackendServer.page(page);
        });
        b.route("GET", "/api/v1/tariff", c -> {
            JsonArray items = new JsonArray();
            for (JsonObject t : Routes.owned(b, "tariffs", c.user)) {
                JsonObject o = Routes.copy(t, "userId");
                boolean expired = t.get("endTime").getAsLong() < System.currentTimeMillis();
                o.addProperty("status", expired ? "EXPIRED" : t.get("balance").getAsInt() <= 0 ? "SPENT" : "ACTIVE");
                items.add(o);
            }
            return BackendServer.page(items);
        });

        // coupons
        b.route("GET", "/api/v1/promo/coupon", c -> {
            JsonArray active = new JsonArray(), inactive = new JsonArray();
            String carWashId = c.q("boxId") == null ? null : str(Washes.box(b, c.q("boxId")), "carWashId");
            if (c.user.has("coupons")) {
                for (JsonElement e : c.user.getAsJsonArray("coupons")) {
                    JsonObject coupon = coupon(b, c.user, str(e.getAsJsonObject(), "couponCode"));
                    if (carWashId != null && !validOn(b, str(coupon, "couponCode"), carWashId)) continue;
                    (coupon.get("active").getAsBoolean() ? active : inactive).add(coupon);
                }
            }
            JsonObject o = new JsonObject();
            o.add("active", active);
            o.add("inactive", inactive);
            return o;
        });
        b.route("POST", "/api/v1/promo/coupon", c -> {
            String code = String.valueOf(str(c.json(), "couponCode")).toUpperCase();
            String decline = decline(b, c.user, code, null);
            if (decline == null && mine(c.user, code) != null) decline = "ALREADY_ADDED";
            JsonObject o = new JsonObject();
            o.addProperty("accepted", decline == null);
            if (decline == null) {
                add(c.user, code);
                o.add("coupon", coupon(b, c.user, code));
            } else {
                o.add("coupon", null);
                o.addProperty("declineReason", decline);
                o.addProperty("declineReasonMessage", declineMessage(decline));
            }
            return o;
        });
        b.route("GET", "/api/v1/promo/coupon/check", c -> {
            String code = String.valueOf(c.q("couponCode")).toUpperCase();
            String decline = decline(b, c.user, code, str(Washes.box(b, c.q("boxId")), "carWashId"));
            JsonObject catalog = b.find("coupons", "couponCode", code);
            JsonObject o = new JsonObject();
            o.addProperty("accepted", decline == null);
            o.addProperty("couponValue", decline == null ? catalog.get("couponValue").getAsInt() : 0);
            o.addProperty("declineReason", decline);
            o.addProperty("declineReasonMessage", decline == null ? null : declineMessage(decline));
            o.addProperty("fullPayByBonuses", decline == null && catalog.get("fullPayByBonuses").getAsBoolean());
            return o;
        });

        // wash payment
        b.route("POST", "/api/v1/wash/pay", c -> {
            JsonObject req = c.json();
            JsonObject box = Washes.box(b, str(req, "boxId"));
            JsonObject carWash = Washes.carWash(b, str(box, "carWashId"));
            Failure failure = new Failure(400, "wash.pay");
            if (box.has("outOfService") || !carWash.get("enableOnlinePayment").getAsBoolean()) throw failure.loc("Оплата в этом боксе недоступна");
            int amount = req.get("amount").getAsInt(), cashBack = req.get("cashBackAmount").getAsInt();
            JsonObject program = null;
            if (str(req, "programId") != null) {
                for (JsonElement e : box.has("programs") ? box.getAsJsonArray("programs") : new JsonArray()) {
                    if (str(e.getAsJsonObject(), "id").equals(str(req, "programId"))) program = e.getAsJsonObject();
                }
                if (program == null) throw failure.error("programId", "error.invalid");
            }
            JsonObject rules = box.getAsJsonObject("paymentRules");
            if (amount < 1 || program == null && amount > rules.get("maximumPaymentValue").getAsInt()) throw failure.error("amount", "error.invalid");
            if (cashBack < 0 || cashBack > amount) throw failure.error("cashBackAmount", "error.invalid");
            JsonObject account = account(b, c.user, str(req, "accountId"));
            String code = str(req, "couponCode") == null || str(req, "couponCode").isEmpty() ? null : str(req, "couponCode").toUpperCase();
            int fromCoupon = 0;
            boolean fullPay = false;
            if (code != null) {
                String decline = decline(b, c.user, code, str(carWash, "id"));
                if (decline != null) throw failure.error("couponCode", "error.invalid").loc(declineMessage(decline));
                JsonObject coupon = b.find("coupons", "couponCode", code);
                fromCoupon = Math.min(coupon.get("couponValue").getAsInt(), cashBack);
                fullPay = coupon.get("fullPayByBonuses").getAsBoolean();
            }
            int fromAccount = cashBack - fromCoupon;
            int percent = box.get("cashBackUsageMaximumPercent").isJsonNull() ? 0 : box.get("cashBackUsageMaximumPercent").getAsInt();
            if (!fullPay && cashBack > (int) (amount / 100f * percent) || fromAccount > account.get("amount").getAsDouble()) {
                throw failure.error("cashBackAmount", "error.exceedAmount");
            }
            JsonObject wash = new JsonObject();
            wash.addProperty("id", b.newId("washes", "id"));
            wash.add("userId", c.user.get("id"));
            wash.add("carWashId", carWash.get("id"));
            wash.add("boxId", box.get("id"));
            wash.add("accountId", account.get("id"));
            wash.addProperty("amount", amount);
            wash.addProperty("cashBackAmount", cashBack);
            wash.addProperty("paidByBonus", fromAccount);
            wash.addProperty("couponCode", code);
            String minutes = program != null ? str(program, "duration").replaceAll("\\D", "") : "";
            wash.addProperty("time", minutes.isEmpty() ? Math.max(1, amount / Math.max(1, carWash.get("costPerMinute").getAsInt())) : Integer.parseInt(minutes));
            wash.add("rating", null);
            wash.addProperty("createdAt", System.currentTimeMillis());
            wash.addProperty("paid", false);
            wash.addProperty("fiscal", amount > cashBack ? "OK" : "NONE");
            b.list("washes").add(wash);
            JsonObject order = newOrder(b, c.user, "wash", str(wash, "id"), amount - cashBack, str(req, "paymentType"));
            JsonObject o = new JsonObject();
            o.add("id", wash.get("id"));
            o.add("orderId", order.get("orderId"));
            if (amount == cashBack) {
                // Paid wholly with bonuses and coupon: no bank is involved.
                settle(b, order, "PAID");
                o.add("formUrl", null);
                o.addProperty("status", "SUCCESS");
            } else {
                o.addProperty("formUrl", b.url() + "/pay/" + str(order, "orderId"));
                o.addProperty("status", "CREATED");
            }
            return o;
        });
        b.route("POST", "/api/v1/wash/{}/payment-verify", c -> {
            JsonObject order = own(b, c, "wash", c.param(0));
            JsonObject o = new JsonObject();
            o.addProperty("status", switch (str(order, "status")) {
                case "PAID" -> "SUCCESS";
                case "REFUND" -> "REFUND";
                default -> "CANCEL";
            });
            return o;
        });

        // cashback subscription
        b.route("GET", "/api/v1/cash-back-subscription", c -> plans(b, c.user));
        b.route("POST", "/api/v1/cash-back-subscription/pay", c -> {
            JsonObject req = c.json();
            JsonObject plan = b.find("subscriptionPlans", "cashBackSubscriptionSettingId", String.valueOf(str(req, "subscriptionSettingId")));
            if (plan == null) throw new Failure(404, "subscription.notFound");
            if (!plan(b, c.user, plan).get("canBuy").getAsBoolean()) throw new Failure(400, "subscription.active").loc("Подписка уже оформлена");
            JsonObject order = newOrder(b, c.user, "subscription", str(plan, "cashBackSubscriptionSettingId"), plan.get("cost").getAsInt(),
                    str(req, "paymentType"));
            order.addProperty("payId", String.valueOf(b.list("orders").size()));
            JsonObject o = new JsonObject();
            o.add("id", order.get("payId"));
            o.add("orderId", order.get("orderId"));
            o.addProperty("formUrl", b.url() + "/pay/" + str(order, "orderId"));
            return o;
        });
        b.route("POST", "/api/v1/cash-back-subscription/{}/payment-verify", c -> {
            JsonObject order = own(b, c, "subscription", null);
            if (!c.param(0).equals(str(order, "payId"))) throw new Failure(404, "order.notFound");
            JsonObject o = new JsonObject();
            o.addProperty("status", switch (str(order, "status")) {
                case "PAID" -> "SUCCESS";
                case "REFUND" -> "ERROR";
                default -> "CANCEL";
            });
            return o;
        });
        b.route("POST", "/api/v1/cash-back-subscription/cancel-prolongation", c -> {
            JsonObject sub = active(c.user);
            if (sub == null || !sub.get("prolongation").getAsBoolean()) throw new Failure(400, "subscription.notActive");
            sub.addProperty("prolongation", false);
            return plans(b, c.user);
        });
        b.route("POST", "/api/v1/cash-back-subscription/resubscribe", c -> {
            JsonObject sub = active(c.user);
            String id = str(c.json(), "subscriptionSettingId");
            if (sub == null || sub.get("prolongation").getAsBoolean() || !str(sub, "settingId").equals(id)) {
                throw new Failure(400, "subscription.resubscribe").error("subscriptionSettingId", "error.invalid");
            }
            sub.addProperty("prolongation", true);
            return plans(b, c.user);
        });

        // bound cards
        b.route("GET", "/api/v1/clients/cards", c -> {
            JsonArray items = new JsonArray();
            for (JsonObject card : Routes.owned(b, "cards", c.user)) items.add(Routes.copy(card, "userId"));
            return BackendServer.page(items);
        });
        b.route("POST", "/api/v1/clients/cards/{}", c -> {
            JsonObject card = card(b, c.user, c.param(0));
            for (JsonObject other : Routes.owned(b, "cards", c.user)) other.addProperty("useAsDefault", other == card);
            return "OK";
        });
        b.route("DELETE", "/api/v1/clients/cards/{}", c -> {
            b.list("cards").remove(card(b, c.user, c.param(0)));
            return "OK";
        });
        b.route("POST", "/api/v1/payments/card-bindings", c -> {
            String type = str(c.json(), "type");
            JsonObject order = newOrder(b, c.user, "binding", "SBP".equals(type) ? "SBP" : "ONLINE", 1, type);
            JsonObject o = new JsonObject();
            o.add("orderId", order.get("orderId"));
            // the bank gives a form only for the kinds it binds (the templates of boundCards)
            boolean binds = b.state.getAsJsonObject("boundCards").has(str(order, "ref"));
            o.addProperty("formUrl", binds ? b.url() + "/pay/" + str(order, "orderId") : null);
            return o;
        });
        b.route("POST", "/api/v1/payments/order", c -> {
            own(b, c, "binding", null);
            return "OK";
        });

        // the bank's payment form: it only shows the order's state; tests pay through markPaid
        b.raw("GET", "/pay/{}", c -> {
            JsonObject order = order(b, c.param(0));
            boolean paid = "PAID".equals(str(order, "status"));
            return "<html><body><p>Заказ " + str(order, "orderId") + " на " + str(order, "amount") + " ₽: " + (paid ? "оплачен" : "не оплачен")
                    + "</p><a href=\"" + b.url() + (paid ? "/lejka/success.html" : "/lejka/fail.html") + "\">Вернуться в приложение</a></body></html>";
        });
    }

    /** The user's accounts, personal first; a user without a personal account gets an empty one. */
    static List<JsonObject> accounts(BackendServer b, JsonObject user) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : b.list("accounts")) {
            for (JsonElement m : e.getAsJsonObject().getAsJsonArray("members")) {
                if (m.getAsString().equals(str(user, "id"))) mine.add(e.getAsJsonObject());
            }
        }
        if (mine.stream().noneMatch(a -> "PERSONAL".equals(str(a, "type")))) {
            JsonObject a = new JsonObject();
            a.addProperty("id", b.newId("accounts", "id"));
            a.addProperty("type", "PERSONAL");
            a.addProperty("name", "Личный счёт");
            a.add("mainClientId", user.get("id"));
            JsonArray members = new JsonArray();
            members.add(user.get("id"));
            a.add("members", members);
            a.addProperty("amount", 0.0);
            a.addProperty("currency", "RUB");
            b.list("accounts").add(a);
            mine.add(a);
        }
        mine.sort(Comparator.comparing(a -> "PERSONAL".equals(str(a, "type")) ? 0 : 1));
        return mine;
    }

    /** The user's account of this id, or the personal one where the id names none of theirs. */
    static JsonObject account(BackendServer b, JsonObject user, String id) {
        List<JsonObject> mine = accounts(b, user);
        for (JsonObject a : mine) {
            if (str(a, "id").equals(id)) return a;
        }
        return mine.get(0);
    }

    private static JsonObject bill(BackendServer b, JsonObject a) {
        JsonObject o = new JsonObject();
        for (String f : new String[] {"id", "mainClientId", "name", "amount", "currency", "type"}) o.add(f, a.get(f));
        JsonObject main = Users.byId(b, str(a, "mainClientId"));
        o.addProperty("mainClientName", main == null ? "" : (str(main, "firstName") + " " + str(main, "lastName")).trim());
        o.addProperty("splitClientsCount", a.getAsJsonArray("members").size());
        return o;
    }

    static void transaction(BackendServer b, JsonObject account, String type, String title, double amount) {
        JsonObject t = new JsonObject();
        t.addProperty("transactionId", b.newId("transactions", "transactionId"));
        t.add("accountId", account.get("id"));
        t.addProperty("type", type);
        t.addProperty("title", title);
        t.add("friendName", null);
        t.addProperty("amount", amount);
        t.add("currency", account.get("currency"));
        t.addProperty("createdAt", System.currentTimeMillis());
        b.list("transactions").add(t);
        account.addProperty("amount", account.get("amount").getAsDouble() + amount);
    }

    /** The user's entry for a coupon code (added, maybe used), or null. */
    private static JsonObject mine(JsonObject user, String code) {
        if (!user.has("coupons")) return null;
        for (JsonElement e : user.getAsJsonArray("coupons")) {
            if (str(e.getAsJsonObject(), "couponCode").equals(code)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject add(JsonObject user, String code) {
        JsonObject entry = new JsonObject();
        entry.addProperty("couponCode", code);
        entry.addProperty("addedAt", System.currentTimeMillis());
        entry.add("usedAt", null);
        if (!user.has("coupons")) user.add("coupons", new JsonArray());
        user.getAsJsonArray("coupons").add(entry);
        return entry;
    }

    private static boolean validOn(BackendServer b, String code, String carWashId) {
        JsonObject coupon = b.find("coupons", "couponCode", code);
        return coupon.get("validOnCarWashes").isJsonNull() || coupon.getAsJsonArray("validOnCarWashes").toString().contains("\"" + carWashId + "\"");
    }

    private static boolean expired(JsonObject coupon) {
        return !coupon.get("activeBeforeDate").isJsonNull() && coupon.get("activeBeforeDate").getAsLong() < System.currentTimeMillis();
    }

    /** Why this user can't use the code (at this car wash, where given), or null where they can. */
    private static String decline(BackendServer b, JsonObject user, String code, String carWashId) {
        JsonObject coupon = b.find("coupons", "couponCode", code);
        if (coupon == null) return "NOT_FOUND";
        if (expired(coupon)) return "EXPIRED";
        if (mine(user, code) != null && str(mine(user, code), "usedAt") != null) return "USED";
        if (carWashId != null && !validOn(b, code, carWashId)) return "NOT_VALID_ON_CAR_WASH";
        return null;
    }

    private static String declineMessage(String reason) {
        return switch (reason) {
            case "NOT_FOUND" -> "Промокод не найден";
            case "EXPIRED" -> "Срок действия промокода истёк";
            case "USED" -> "Промокод уже использован";
            case "ALREADY_ADDED" -> "Промокод уже добавлен";
            default -> "Промокод не действует на этой мойке";
        };
    }

    /** A coupon as the lists answer it, with the user's state of it. */
    private static JsonObject coupon(BackendServer b, JsonObject user, String code) {
        JsonObject catalog = b.find("coupons", "couponCode", code);
        JsonObject o = Routes.copy(catalog, "validOnCarWashes");
        boolean all = catalog.get("validOnCarWashes").isJsonNull();
        o.addProperty("validOnAllCarWashes", all);
        JsonArray washes = new JsonArray();
        for (JsonElement id : all ? new JsonArray() : catalog.getAsJsonArray("validOnCarWashes")) {
            JsonObject w = b.find("carWashes", "id", id.getAsString());
            JsonObject cw = new JsonObject();
            for (String f : new String[] {"id", "name", "address"}) cw.add(f, w.get(f));
            washes.add(cw);
        }
        o.add("validOnCarWashes", all ? null : washes);
        JsonObject entry = mine(user, code);
        o.add("addedAt", entry == null ? null : entry.get("addedAt"));
        o.addProperty("active", !expired(catalog) && (entry == null || str(entry, "usedAt") == null));
        return o;
    }

    /** The user's subscription while it runs, or null. */
    private static JsonObject active(JsonObject user) {
        JsonObject sub = user.has("subscription") && user.get("subscription").isJsonObject() ? user.getAsJsonObject("subscription") : null;
        return sub != null && sub.get("validBeforeDate").getAsLong() > System.currentTimeMillis() ? sub : null;
    }

    private static JsonObject plan(BackendServer b, JsonObject user, JsonObject plan) {
        JsonObject sub = active(user);
        boolean active = sub != null && str(sub, "settingId").equals(str(plan, "cashBackSubscriptionSettingId"));
        boolean prolongation = active && sub.get("prolongation").getAsBoolean();
        JsonObject o = Routes.copy(plan, "days");
        o.add("validBeforeDate", active ? sub.get("validBeforeDate") : null);
        o.addProperty("canBuy", !active);
        o.addProperty("canCancel", prolongation);
        o.addProperty("canResubscribe", active && !prolongation);
        o.addProperty("active", active);
        o.addProperty("prolongation", prolongation);
        return o;
    }

    private static JsonArray plans(BackendServer b, JsonObject user) {
        JsonArray items = new JsonArray();
        for (JsonElement e : b.list("subscriptionPlans")) items.add(plan(b, user, e.getAsJsonObject()));
        return items;
    }

    private static JsonObject card(BackendServer b, JsonObject user, String id) {
        for (JsonObject card : Routes.owned(b, "cards", user)) {
            if (str(card, "id").equals(id)) return card;
        }
        throw new Failure(404, "card.notFound");
    }

    private static JsonObject newOrder(BackendServer b, JsonObject user, String kind, String ref, int amount, String paymentType) {
        JsonObject order = new JsonObject();
        order.addProperty("orderId", UUID.randomUUID().toString());
        order.add("userId", user.get("id"));
        order.addProperty("kind", kind);
        order.addProperty("ref", ref);
        order.addProperty("amount", amount);
        order.addProperty("paymentType", paymentType);
        order.addProperty("status", "NEW");
        b.list("orders").add(order);
        return order;
    }

    static JsonObject order(BackendServer b, String orderId) {
        JsonObject order = orderId == null ? null : b.find("orders", "orderId", orderId);
        if (order == null) throw new Failure(404, "order.notFound");
        return order;
    }

    /** The caller's order of this kind named by the body's orderId (and for this wash, where given). */
    private static JsonObject own(BackendServer b, BackendServer.Call c, String kind, String ref) {
        JsonObject order = order(b, str(c.json(), "orderId"));
        if (!str(order, "userId").equals(str(c.user, "id")) || !kind.equals(str(order, "kind")) || ref != null && !ref.equals(str(order, "ref"))) {
            throw new Failure(404, "order.notFound");
        }
        return order;
    }

    /** The bank's answer for a new order; a paid order's effects apply once. */
    static void settle(BackendServer b, JsonObject order, String status) {
        if (!"NEW".equals(str(order, "status"))) return;
        order.addProperty("status", status);
        if (!"PAID".equals(status)) return;
        JsonObject user = Users.byId(b, str(order, "userId"));
        switch (str(order, "kind")) {
            case "wash" -> {
                JsonObject wash = b.find("washes", "id", str(order, "ref"));
                JsonObject carWash = b.find("carWashes", "id", str(wash, "carWashId"));
                JsonObject account = b.find("accounts", "id", str(wash, "accountId"));
                wash.addProperty("paid", true);
                wash.addProperty("createdAt", System.currentTimeMillis());
                if (wash.get("paidByBonus").getAsInt() > 0) transaction(b, account, "WASH", str(carWash, "name"), -wash.get("paidByBonus").getAsInt());
                String code = str(wash, "couponCode");
                if (code != null) (mine(user, code) == null ? add(user, code) : mine(user, code)).addProperty("usedAt", System.currentTimeMillis());
                int amount = wash.get("amount").getAsInt(), percent = 0;
                JsonObject box = b.find("boxes", "id", str(wash, "boxId"));
                if (wash.get("cashBackAmount").getAsInt() == 0 && box.get("cashBackAccrualSettings").isJsonArray()) {
                    for (JsonElement e : box.getAsJsonArray("cashBackAccrualSettings")) {
                        if (amount >= e.getAsJsonObject().get("fromAmount").getAsInt()) percent = e.getAsJsonObject().get("cashBackPercent").getAsInt();
                    }
                }
                int accrual = (int) (amount / 100f * percent);
                if (accrual > 0) transaction(b, account, "CASH_BACK", str(carWash, "name"), accrual);
                user.addProperty("washCount", (user.has("washCount") ? user.get("washCount").getAsInt() : 0) + 1);
            }
            case "subscription" -> {
                JsonObject plan = b.find("subscriptionPlans", "cashBackSubscriptionSettingId", str(order, "ref"));
                JsonObject sub = new JsonObject();
                sub.add("settingId", plan.get("cashBackSubscriptionSettingId"));
                sub.addProperty("validBeforeDate", System.currentTimeMillis() + plan.get("days").getAsLong() * 86_400_000L);
                sub.addProperty("prolongation", true);
                user.add("subscription", sub);
            }
            default -> {
                // the card (or SBP account) the bank reports as bound, from the seed's templates
                JsonObject card = b.state.getAsJsonObject("boundCards").getAsJsonObject(str(order, "ref")).deepCopy();
                card.addProperty("id", b.newId("cards", "id"));
                card.add("userId", user.get("id"));
                card.addProperty("useAsDefault", Routes.owned(b, "cards", user).isEmpty());
                b.list("cards").add(card);
            }
        }
    }
}
