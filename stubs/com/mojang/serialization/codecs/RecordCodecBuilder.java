// Stand-in for DataFixerUpper's RecordCodecBuilder: a record as a JSON object keyed by its field names.
package com.mojang.serialization.codecs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;

public record RecordCodecBuilder<O, F>(MapCodec<F> field, Function<O, F> getter) {

    public static <O> Codec<O> create(Function<Instance<O>, ? extends Codec<O>> builder) {
        return builder.apply(new Instance<>());
    }

    private JsonElement encodeFieldOf(O value) { return field.codec().encode(getter.apply(value)); }

    /**
     * A missing key hands null to the field codec, whereas DataFixerUpper reports the missing key
     * as a DataResult error.
     */
    private F decodeFieldOf(JsonObject object) { return field.codec().decode(object.get(field.name())); }

    private static <O> Codec<O> record(List<RecordCodecBuilder<O, ?>> fields, Function<JsonObject, O> decoder) {
        return Codec.of(value -> {
            JsonObject object = new JsonObject();
            for (RecordCodecBuilder<O, ?> f : fields) object.add(f.field.name(), f.encodeFieldOf(value));
            return object;
        }, json -> decoder.apply(json.getAsJsonObject()));
    }

    public static final class Instance<O> {
        /**
         * Only two- and five-field groups exist here; DataFixerUpper offers group for one to
         * sixteen fields.
         */
        public <T1, T2> P2<O, T1, T2> group(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2) {
            return new P2<>(t1, t2);
        }

        public <T1, T2, T3, T4, T5> P5<O, T1, T2, T3, T4, T5> group(
                RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3,
                RecordCodecBuilder<O, T4> t4, RecordCodecBuilder<O, T5> t5) {
            return new P5<>(t1, t2, t3, t4, t5);
        }
    }

    public record P2<O, T1, T2>(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2) {
        public Codec<O> apply(Instance<O> instance, BiFunction<T1, T2, O> function) {
            return record(List.of(t1, t2), o -> function.apply(t1.decodeFieldOf(o), t2.decodeFieldOf(o)));
        }
    }

    public record P5<O, T1, T2, T3, T4, T5>(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2,
            RecordCodecBuilder<O, T3> t3, RecordCodecBuilder<O, T4> t4, RecordCodecBuilder<O, T5> t5) {
        public Codec<O> apply(Instance<O> instance, Function5<T1, T2, T3, T4, T5, O> function) {
            return record(List.of(t1, t2, t3, t4, t5), o -> function.apply(t1.decodeFieldOf(o), t2.decodeFieldOf(o),
                t3.decodeFieldOf(o), t4.decodeFieldOf(o), t5.decodeFieldOf(o)));
        }
    }

    @FunctionalInterface
    public interface Function5<T1, T2, T3, T4, T5, R> {
        R apply(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5);
    }
}
