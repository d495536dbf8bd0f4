/*
 * Converts java.util.Date to and from JSON strings for Gson, reading several ISO-style layouts and
 * always writing one. Both directions go through SynchronizedDateFormat instances obtained from
 * DateFormats, whose parse and format calls each hold that wrapper's lock.
 */
package com.calmelio.android.base.util;

import com.google.gson.JsonDeserializer;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.util.Date;

import unnamed.DateFormats;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

public final class DateTypeAdapter implements JsonDeserializer<Date>, JsonSerializer<Date> {
    @Override
    public Date deserialize(JsonElement jsonElement, Type typeOF, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        Intrinsics.checkNotNullParameter(jsonElement, "jsonElement");
        Intrinsics.checkNotNullParameter(typeOF, "typeOF");
        Intrinsics.checkNotNullParameter(jsonDeserializationContext, "context");
        try {
            return DateFormats.Companion.getIsoMillisFormat().parse(jsonElement.getAsString());
        } catch (ParseException millisError) {
            try {
                return DateFormats.Companion.getIsoFormat().parse(jsonElement.getAsString());
            } catch (ParseException isoError) {
                try {
                    SynchronizedDateFormat synchronizedDateFormat = DateFormats.Companion.getIsoDateFormat();
                    return synchronizedDateFormat.parse(jsonElement.getAsString());
                } catch (ParseException e) {
                    throw new JsonParseException(e.getMessage(), e);
                }
            }
        }
    }

    @Override
    public JsonElement serialize(Date date, Type typeOfT, JsonSerializationContext jsonSerializationContext) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(typeOfT, "typeOfT");
        Intrinsics.checkNotNullParameter(jsonSerializationContext, "context");
        SynchronizedDateFormat synchronizedDateFormat = DateFormats.Companion.getIsoMillisFormat();
        return new JsonPrimitive(synchronizedDateFormat.format(date));
    }
}
