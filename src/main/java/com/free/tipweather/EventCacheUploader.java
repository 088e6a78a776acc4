/*
 * Reads cached events, one JSON object per line, from a cache file, sends them as a single encoded
 * batch, and then clears the cache. loadCachedEvents drives the flow: it reads every line, and
 * only when at least one line was read it calls uploadEvents. uploadEvents builds a JSON array,
 * encodes it, clears the pending flag in SettingsManager and passes the payload to sendPayload.
 * The cache is cleared as soon as uploadEvents returns, and the response listener ignores both
 * outcomes.
 */
package com.free.tipweather;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 事件缓存上传器
 */
public class EventCacheUploader {
    public static EventCacheUploader instance;
    
    /**
     * Creates the shared instance lazily. The second null check inside the lock stops two threads
     * that both saw null from each creating an instance.
     */
    public static EventCacheUploader getInstance() {
        if (instance == null) {
            synchronized (EventCacheUploader.class) {
                if (instance == null) {
                    instance = new EventCacheUploader();
                }
            }
        }
        return instance;
    }
    
    /**
     * 加载并上传缓存事件
     */
    public void loadCachedEvents(Context context) {
        List<String> cachedEvents = new ArrayList<>();
        
        BufferedReader reader = null;
        try {
            // The directory is ensured before the path is built, and this happens even when no
            // cache file exists yet.
            EventCacheStore.getInstance().ensureDirectory();
            
            String filePath = EventCacheStore.getInstance().getCacheFilePath(context);
            File file = new File(filePath);
            
            // No file means nothing was cached, so the method returns without uploading or
            // clearing.
            if (!file.exists()) {
                return;
            }
            
            reader = new BufferedReader(new FileReader(filePath));
            String line;
            while ((line = reader.readLine()) != null) {
                cachedEvents.add(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        
        // An empty file, or a read that failed before the first line, leaves the cache file in
        // place.
        if (!cachedEvents.isEmpty()) {
            // 批量上传
            uploadEvents(cachedEvents);
            // 清空缓存
            EventCacheStore.getInstance().clearCache(context);
        }
    }
    
    /**
     * 批量上传事件
     */
    public void uploadEvents(List<String> events) {
        // 构建批量上传数据
        JSONArray eventsArray = new JSONArray();
        for (String eventStr : events) {
            // A line that is not a JSON object is skipped, and the rest of the batch is sent.
            try {
                JSONObject eventObj = new JSONObject(eventStr);
                eventsArray.put(eventObj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Encodes the whole array at once, for example "[{...},{...}]" for two valid lines. If
        // every line is invalid, the array is "[]" and that is still encoded and sent.
        String encodedData = PayloadEncoder.encode(eventsArray.toString());

        SettingsManager.getInstance().clearPending();

        sendPayload(encodedData);
    }
    
    public final void sendPayload(String encodedData) {
        String deviceId = DeviceIdProvider.getDeviceId();
        
        Map<String, String> headers = new HashMap<>();
        // Each request carries the device id under "id" and the send time, in milliseconds since
        // the epoch, under "ts".
        headers.put("id", deviceId);
        headers.put("ts", String.valueOf(System.currentTimeMillis()));
        
        NetworkClient.getInstance().send(
            RequestMethod.POST,
            null,
            headers,
            encodedData,
            new ResponseListener() {
                // Both callbacks are empty, so neither success nor failure is reported back or
                // retried from here.
                @Override
                public void onSuccess(String body) {
                }
                
                @Override
                public void onError(NetworkError error) {
                }
            }
        );
    }
}
