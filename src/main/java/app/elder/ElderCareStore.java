package app.elder;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralvofen.waipo.elder.ElderCareConfig;
import com.ralvofen.waipo.elder.ElderMember;
import com.ralvofen.waipo.elder.ElderMessageRecord;
import com.ralvofen.waipo.elder.MemberPolicy;
import com.ralvofen.waipo.service.MainForegroundService;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * All state is kept as JSON strings in the "eldercare" preferences file. The synchronized methods
 * keep record and policy read-modify-write cycles from interleaving within this object.
 */
public final class ElderCareStore {
   public static final ElderCareStore INSTANCE = new ElderCareStore();
   public static final j1.d_2 gson = new j1.d_2();

   /**
    * Leaves config, device_id and paused in place.
    */
   public static void clearAll(Context context) {
      context.getSharedPreferences("eldercare", 0).edit().remove("members").remove("policies").remove("records").apply();
   }

   /**
    * An ID is generated and stored on the first call, and later calls return the stored one.
    * clearAll does not remove it.
    */
   public static String getOrCreateDeviceId(Context context) {
      SharedPreferences sp = context.getSharedPreferences("eldercare", 0);
      String id = sp.getString("device_id", null);
      if (id == null) {
         String value = UUID.randomUUID().toString();
         sp.edit().putString("device_id", value).apply();
         c2.i_2.d(value, "also(...)");
         id = value;
      }
      return id;
   }

   public static boolean isPaused(Context context) {
      c2.i_2.e(context, "context");
      return context.getSharedPreferences("eldercare", 0).getBoolean("paused", false);
   }

   /**
    * Returns null when nothing is stored, when reading or parsing throws, or when the field check
    * below rejects the config.
    */
   public static ElderCareConfig loadConfig(Context context) {
      c2.i_2.e(context, "context");
      Object result;
      try {
         String raw = context.getSharedPreferences("eldercare", 0).getString("config", null);
         if (raw == null) {
            return null;
         }
         ElderCareConfig config = (ElderCareConfig) gson.b(ElderCareConfig.class, raw);
         result = config;
         if (config != null) {
            // A config is only usable when all its required fields are filled in
            Object complete;
            try {
               complete = !k2.l_2.a0(config.getTeamCode())
                  && !k2.l_2.a0(config.getSecret())
                  && !k2.l_2.a0(config.getRole())
                  && !k2.l_2.a0(config.getCreatedBy());
            } catch (Throwable e) {
               complete = P1.w_2.s(e);
            }
            // A getter that throws ends up here, and the config is then treated as incomplete.
            if (complete instanceof O1.g_2) {
               complete = Boolean.FALSE;
            }
            if (!(Boolean) complete) {
               result = null;
            }
         }
      } catch (Throwable e) {
         result = P1.w_2.s(e);
      }
      return (ElderCareConfig) (result instanceof O1.g_2 ? null : result);
   }

   public static List loadMembers(Context context) {
      c2.i_2.e(context, "context");
      Object result;
      try {
         // A missing key reads as "[]", so an absent member list gives an empty list.
         Object members = gson.b(ElderMember[].class, context.getSharedPreferences("eldercare", 0).getString("members", "[]"));
         c2.i_2.d(members, "fromJson(...)");
         result = P1.j_2.P((Object[]) members);
      } catch (Throwable e) {
         result = P1.w_2.s(e);
      }
      return (List) (result instanceof O1.g_2 ? P1.t_2.b : result);
   }

   /**
    * Policies are keyed by device ID. If storage holds the same ID twice, the later entry wins but
    * keeps the earlier entry's position. The initial capacity is never below 16.
    */
   public static Map loadPolicies(MainForegroundService service) {
      Object result;
      try {
         Object parsed = gson.b(MemberPolicy[].class, service.getSharedPreferences("eldercare", 0).getString("policies", "[]"));
         c2.i_2.d(parsed, "fromJson(...)");
         Object[] policies = (Object[]) parsed;
         int capacity = P1.w_2.H(policies.length);
         LinkedHashMap map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
         result = map;
         for (Object policy : policies) {
            map.put(((MemberPolicy) policy).getDeviceId(), policy);
         }
      } catch (Throwable e) {
         result = P1.w_2.s(e);
      }
      return (Map) (result instanceof O1.g_2 ? P1.u_2.b : result);
   }

   public static void saveConfig(Context context, ElderCareConfig config) {
      SharedPreferences sp = context.getSharedPreferences("eldercare", 0);
      String raw = gson.e(config);
      sp.edit().putString("config", raw).apply();
   }

   public static void saveRecords(Context context, List records) {
      context.getSharedPreferences("eldercare", 0).edit().putString("records", gson.e(records)).apply();
   }

   /**
    * Returns an empty list when nothing is stored. Records that fail the field check are dropped
    * before normalizing.
    */
   public final synchronized List loadRecords(Context context) {
      c2.i_2.e(context, "context");
      String raw = context.getSharedPreferences("eldercare", 0).getString("records", null);
      if (raw == null) {
         return P1.t_2.b;
      }
      // The element type is passed explicitly so the items deserialize as ElderMessageRecord
      // rather than generic maps.
      Type listType = q1.a.a(ElderMessageRecord.class).b;
      Object result;
      try {
         List parsed = (List) gson.c(raw, new q1.a(listType));
         // A stored JSON null parses to null and is treated as an empty list.
         Iterable records = parsed == null ? P1.t_2.b : parsed;
         ArrayList valid = new ArrayList<>();
         for (Object item : records) {
            ElderMessageRecord record = (ElderMessageRecord) item;
            Object complete;
            try {
               complete = !k2.l_2.a0(record.getUuid())
                  && !k2.l_2.a0(record.getContent())
                  && !k2.l_2.a0(record.getSenderId())
                  && !k2.l_2.a0(record.getSenderName())
                  && !k2.l_2.a0(record.getStatus())
                  && !k2.l_2.a0(record.getDirection());
            } catch (Throwable e) {
               complete = P1.w_2.s(e);
            }
            if (complete instanceof O1.g_2) {
               complete = Boolean.FALSE;
            }
            if ((Boolean) complete) {
               valid.add(item);
            }
         }
         List normalized = OverlayManager.normalizeRecords(valid);
         result = normalized;
         // Write back only when dropping or normalizing changed the stored data
         if (!c2.i_2.a(gson.e(result), raw)) {
            saveRecords(context, normalized);
         }
      } catch (Throwable e) {
         result = P1.w_2.s(e);
      }
      return (List) (result instanceof O1.g_2 ? P1.t_2.b : result);
   }

   /**
    * Considers only records of kind "message", direction "received" and status "pending", and
    * returns the one with the largest receivedAt, or null. Because the comparison is strict, ties
    * keep the earliest in list order: for receivedAt 5, 9, 9 the first 9 is chosen.
    */
   public final ElderMessageRecord findLatestPendingMessage(Context context) {
      c2.i_2.e(context, "context");
      Iterable records = loadRecords(context);
      ArrayList pending = new ArrayList<>();
      for (Object item : records) {
         ElderMessageRecord record = (ElderMessageRecord) item;
         if (c2.i_2.a(record.getKind(), "message") && c2.i_2.a(record.getDirection(), "received")
            && c2.i_2.a(record.getStatus(), "pending")) {
            pending.add(item);
         }
      }
      Iterator iterator = pending.iterator();
      Object latest;
      if (!iterator.hasNext()) {
         latest = null;
      } else {
         latest = iterator.next();
         if (iterator.hasNext()) {
            long latestAt = ((ElderMessageRecord) latest).getReceivedAt();
            do {
               Object next = iterator.next();
               long receivedAt = ((ElderMessageRecord) next).getReceivedAt();
               if (latestAt < receivedAt) {
                  latest = next;
                  latestAt = receivedAt;
               }
            } while (iterator.hasNext());
         }
      }
      return (ElderMessageRecord) latest;
   }

   public final synchronized void savePolicy(MainForegroundService service, MemberPolicy policy) {
      LinkedHashMap policies = P1.w_2.R(loadPolicies(service));
      MemberPolicy existing = (MemberPolicy) policies.get(policy.getDeviceId());
      // Never replace a stored policy with an older one
      if ((existing != null ? existing.getUpdatedAt() : 0L) > policy.getUpdatedAt()) {
         return;
      }
      policies.put(policy.getDeviceId(), policy);
      // The whole map is rewritten as a list. Existing device IDs keep their position, and a new
      // device goes last.
      service.getSharedPreferences("eldercare", 0).edit()
         .putString("policies", gson.e(P1.k_2.z0((Iterable) policies.values()))).apply();
   }

   /**
    * Inserts or replaces. Any record with the same uuid is removed, and the new one is placed
    * first before normalizing.
    */
   public final synchronized void upsertRecord(Context context, ElderMessageRecord record) {
      c2.i_2.e(context, "context");
      c2.i_2.e(record, "record");
      Iterable records = loadRecords(context);
      ArrayList others = new ArrayList<>();
      for (Object item : records) {
         if (!c2.i_2.a(((ElderMessageRecord) item).getUuid(), record.getUuid())) {
            others.add(item);
         }
      }
      ArrayList updated = P1.k_2.A0(others);
      updated.add(0, record);
      saveRecords(context, OverlayManager.normalizeRecords(updated));
   }

   /**
    * Every record whose uuid matches is passed through transform. If none match, the list is still
    * normalized and saved. Returns exactly what was saved.
    */
   public final synchronized List updateRecord(Context context, String uuid, b2.c_2 transform) {
      c2.i_2.e(context, "context");
      c2.i_2.e(uuid, "uuid");
      Iterable records = loadRecords(context);
      ArrayList updated = new ArrayList<>(P1.m_2.j0(records));
      for (ElderMessageRecord record : (Iterable<ElderMessageRecord>) records) {
         if (c2.i_2.a(record.getUuid(), uuid)) {
            record = (ElderMessageRecord) transform.k(record);
         }
         updated.add(record);
      }
      List normalized = OverlayManager.normalizeRecords(updated);
      saveRecords(context, normalized);
      return normalized;
   }
}
