/*
 * Persists the elder-care state as Gson JSON in the "eldercare" SharedPreferences file: config,
 * members, policies keyed by device id, and message records, next to a plain device id and a
 * paused flag. Loaders never throw on bad data. Parse or validation errors are wrapped as a Kotlin
 * Result failure and then turned into null or an empty collection. Records and policies are
 * changed by read-modify-write methods that are synchronized on the single INSTANCE. Every record
 * path goes through loadRecords, which drops incomplete records, normalizes them through
 * OverlayManager.recentUniqueRecords and stores the cleaned list back when it differs.
 */
package app.elder;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralvofen.waipo.elder.ElderCareConfig;
import com.ralvofen.waipo.elder.ElderMember;
import com.ralvofen.waipo.elder.ElderMessageRecord;
import com.ralvofen.waipo.elder.MemberPolicy;
import com.ralvofen.waipo.service.MainForegroundService;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ElderCareStore {
   /**
    * The synchronized instance methods lock on this object, so record and policy updates made
    * through it do not interleave.
    */
   public static final ElderCareStore INSTANCE = new ElderCareStore();
   public static final Gson gson = new Gson();

   /**
    * Only members, policies and records are removed; config, device_id and paused stay in the
    * file.
    */
   public static void clearAll(Context context) {
      context.getSharedPreferences("eldercare", 0).edit().remove("members").remove("policies").remove("records").apply();
   }

   /**
    * On the first call a random UUID string is generated and stored under device_id. Later calls
    * return the stored value unchanged.
    */
   public static String getOrCreateDeviceId(Context context) {
      SharedPreferences sp = context.getSharedPreferences("eldercare", 0);
      String id = sp.getString("device_id", null);
      if (id == null) {
         String value = UUID.randomUUID().toString();
         sp.edit().putString("device_id", value).apply();
         Intrinsics.checkNotNullExpressionValue(value, "also(...)");
         id = value;
      }
      return id;
   }

   public static boolean isPaused(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      return context.getSharedPreferences("eldercare", 0).getBoolean("paused", false);
   }

   /**
    * Returns null when no config is stored, when the JSON fails to parse or parses to null, or
    * when any of the four required fields is blank.
    */
   public static ElderCareConfig loadConfig(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      Object result;
      try {
         String raw = context.getSharedPreferences("eldercare", 0).getString("config", null);
         if (raw == null) {
            return null;
         }
         ElderCareConfig config = (ElderCareConfig) gson.fromJson(raw, ElderCareConfig.class);
         result = config;
         if (config != null) {
            // A config is only usable when all its required fields are filled in
            Object complete;
            try {
               // A getter that returns null makes the Kotlin isBlank call throw a
               // NullPointerException. The catch turns that into false, so the config is rejected.
               complete = !StringsKt.isBlank(config.getTeamCode())
                  && !StringsKt.isBlank(config.getSecret())
                  && !StringsKt.isBlank(config.getRole())
                  && !StringsKt.isBlank(config.getCreatedBy());
            } catch (Throwable e) {
               complete = ResultKt.createFailure(e);
            }
            if (complete instanceof Result.Failure) {
               complete = Boolean.FALSE;
            }
            if (!(Boolean) complete) {
               result = null;
            }
         }
      } catch (Throwable e) {
         result = ResultKt.createFailure(e);
      }
      return (ElderCareConfig) (result instanceof Result.Failure ? null : result);
   }

   /**
    * A missing key defaults to "[]". The JSON "null" makes fromJson return null, which fails the
    * null check; that failure and any parse error both yield an empty list.
    */
   public static List loadMembers(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      Object result;
      try {
         Object members = gson.fromJson(context.getSharedPreferences("eldercare", 0).getString("members", "[]"), ElderMember[].class);
         Intrinsics.checkNotNullExpressionValue(members, "fromJson(...)");
         result = ArraysKt.toList((Object[]) members);
      } catch (Throwable e) {
         result = ResultKt.createFailure(e);
      }
      return (List) (result instanceof Result.Failure ? EmptyList.INSTANCE : result);
   }

   /**
    * Builds a map from device id to policy, with the initial capacity floored at 16. If two stored
    * policies share a device id, the later one replaces the earlier value, and the key keeps its
    * first insertion position.
    */
   public static Map<String, MemberPolicy> loadPolicies(MainForegroundService service) {
      Object result;
      try {
         Object parsed = gson.fromJson(service.getSharedPreferences("eldercare", 0).getString("policies", "[]"), MemberPolicy[].class);
         Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
         Object[] policies = (Object[]) parsed;
         int capacity = MapsKt.mapCapacity(policies.length);
         LinkedHashMap map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
         result = map;
         for (Object policy : policies) {
            map.put(((MemberPolicy) policy).getDeviceId(), policy);
         }
      } catch (Throwable e) {
         result = ResultKt.createFailure(e);
      }
      return (Map) (result instanceof Result.Failure ? MapsKt.emptyMap() : result);
   }

   /**
    * Stores the config without checking it, so loadConfig may still reject it later if a required
    * field is blank.
    */
   public static void saveConfig(Context context, ElderCareConfig config) {
      SharedPreferences sp = context.getSharedPreferences("eldercare", 0);
      String raw = gson.toJson(config);
      sp.edit().putString("config", raw).apply();
   }

   /**
    * Serializes the list exactly as given. The record methods below normalize the list before
    * calling this.
    */
   public static void saveRecords(Context context, List records) {
      context.getSharedPreferences("eldercare", 0).edit().putString("records", gson.toJson(records)).apply();
   }

   /**
    * A missing key returns an empty list without writing anything. Otherwise the stored JSON is
    * parsed, validated and normalized, and the cleaned list is written back if it changed. Any
    * exception yields an empty list and leaves the stored text as it was.
    */
   public final synchronized List<ElderMessageRecord> loadRecords(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      String raw = context.getSharedPreferences("eldercare", 0).getString("records", null);
      if (raw == null) {
         return EmptyList.INSTANCE;
      }
      Type listType = TypeToken.getParameterized(List.class, ElderMessageRecord.class).getType();
      Object result;
      try {
         List parsed = (List) gson.fromJson(raw, TypeToken.get(listType));
         // The stored JSON "null" parses to null and is treated as no records.
         Iterable records = parsed == null ? EmptyList.INSTANCE : parsed;
         ArrayList valid = new ArrayList<>();
         for (Object item : records) {
            ElderMessageRecord record = (ElderMessageRecord) item;
            Object complete;
            try {
               // A record is kept only if all six text fields are non-blank. A null field throws
               // and counts as incomplete. The kind field is not checked here.
               complete = !StringsKt.isBlank(record.getUuid())
                  && !StringsKt.isBlank(record.getContent())
                  && !StringsKt.isBlank(record.getSenderId())
                  && !StringsKt.isBlank(record.getSenderName())
                  && !StringsKt.isBlank(record.getStatus())
                  && !StringsKt.isBlank(record.getDirection());
            } catch (Throwable e) {
               complete = ResultKt.createFailure(e);
            }
            if (complete instanceof Result.Failure) {
               complete = Boolean.FALSE;
            }
            if ((Boolean) complete) {
               valid.add(item);
            }
         }
         List normalized = OverlayManager.recentUniqueRecords(valid);
         result = normalized;
         // Write back only when dropping or normalizing changed the stored data
         if (!Intrinsics.areEqual(gson.toJson(result), raw)) {
            saveRecords(context, normalized);
         }
      } catch (Throwable e) {
         result = ResultKt.createFailure(e);
      }
      return (List) (result instanceof Result.Failure ? EmptyList.INSTANCE : result);
   }

   /**
    * Filters for kind "message", direction "received" and status "pending", then keeps the record
    * with the greatest receivedAt. Returns null when nothing matches.
    */
   public final ElderMessageRecord findLatestPendingMessage(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      Iterable records = loadRecords(context);
      ArrayList pending = new ArrayList<>();
      for (Object item : records) {
         ElderMessageRecord record = (ElderMessageRecord) item;
         if (Intrinsics.areEqual(record.getKind(), "message") && Intrinsics.areEqual(record.getDirection(), "received")
            && Intrinsics.areEqual(record.getStatus(), "pending")) {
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
               // The strict comparison keeps the earlier record on a tie. For receivedAt values
               // 100, 300, 300, the first record with 300 is returned.
               if (latestAt < receivedAt) {
                  latest = next;
                  latestAt = receivedAt;
               }
            } while (iterator.hasNext());
         }
      }
      return (ElderMessageRecord) latest;
   }

   /**
    * A policy with no stored entry is compared against 0. An equal timestamp replaces the stored
    * policy. For example, with stored 500, an incoming 500 is saved and an incoming 499 is
    * ignored.
    */
   public final synchronized void savePolicy(MainForegroundService service, MemberPolicy policy) {
      LinkedHashMap policies = (LinkedHashMap) MapsKt.toMutableMap(loadPolicies(service));
      MemberPolicy existing = (MemberPolicy) policies.get(policy.getDeviceId());
      // Never replace a stored policy with an older one
      if ((existing != null ? existing.getUpdatedAt() : 0L) > policy.getUpdatedAt()) {
         return;
      }
      policies.put(policy.getDeviceId(), policy);
      // Policies are written back as a JSON list of the map values, in the map's insertion order.
      service.getSharedPreferences("eldercare", 0).edit()
         .putString("policies", gson.toJson(CollectionsKt.toList((Iterable) policies.values()))).apply();
   }

   /**
    * Removes every stored record with the same uuid, puts the new record first, normalizes the
    * list and saves it.
    */
   public final synchronized void upsertRecord(Context context, ElderMessageRecord record) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(record, "record");
      Iterable records = loadRecords(context);
      ArrayList others = new ArrayList<>();
      for (Object item : records) {
         if (!Intrinsics.areEqual(((ElderMessageRecord) item).getUuid(), record.getUuid())) {
            others.add(item);
         }
      }
      ArrayList updated = (ArrayList) CollectionsKt.toMutableList(others);
      updated.add(0, record);
      saveRecords(context, OverlayManager.recentUniqueRecords(updated));
   }

   /**
    * Applies transform to each record whose uuid matches. If none match, the list is still
    * normalized and saved. Returns the list exactly as it was saved.
    */
   public final synchronized List updateRecord(Context context, String uuid, Function1<ElderMessageRecord, ElderMessageRecord> transform) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(uuid, "uuid");
      Iterable records = loadRecords(context);
      ArrayList updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(records, 10));
      for (ElderMessageRecord record : (Iterable<ElderMessageRecord>) records) {
         if (Intrinsics.areEqual(record.getUuid(), uuid)) {
            record = transform.invoke(record);
         }
         updated.add(record);
      }
      List normalized = OverlayManager.recentUniqueRecords(updated);
      saveRecords(context, normalized);
      return normalized;
   }
}
