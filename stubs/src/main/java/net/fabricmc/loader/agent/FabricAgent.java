// Stand-in for Fabric Loader, as a Java agent (-javaagent:stubs.jar, or stubs.jar=client and
// stubs.jar=fabric-datagen for those kinds of run). It reads every fabric.mod.json on the class path,
// applies their mixin configs with real Mixin as classes load, and calls the entrypoints: "main" in
// every run, then the run's own kind.
package net.fabricmc.loader.agent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class FabricAgent {
    private static final List<JsonObject> MODS = new ArrayList<>();

    public static void premain(String kind, Instrumentation instrumentation) throws Exception {
        for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
            try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                MODS.add(new JsonParser().parse(reader).getAsJsonObject());
            }
        }

        System.setProperty("mixin.service", AgentMixinService.class.getName());
        MixinBootstrap.init();
        for (JsonObject mod : MODS) {
            for (JsonElement config : mod.has("mixins") ? mod.getAsJsonArray("mixins") : List.<JsonElement>of()) {
                Mixins.addConfiguration(config.getAsString());
            }
        }
        MixinEnvironment.getDefaultEnvironment().setSide("client".equals(kind) ? MixinEnvironment.Side.CLIENT : MixinEnvironment.Side.SERVER);
        IMixinTransformer transformer = AgentMixinService.startTransformer();
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> type, ProtectionDomain domain, byte[] bytes) {
                // Mixin and the libraries it loads while it transforms are left as they are.
                if (loader != ClassLoader.getSystemClassLoader() || name.startsWith("org/") || name.startsWith("com/google/")) {
                    return null;
                }
                try {
                    return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
                } catch (Throwable t) {
                    t.printStackTrace(); // the JVM would swallow it and load the class untransformed
                    return null;
                }
            }
        });

        Class.forName("net.minecraft.class_1802"); // the game's bootstrap registers the vanilla items
        invoke("main");
        if (kind != null) {
            invoke(kind);
        }
    }

    /** Calls the entrypoints of one kind that the mods declare, and returns how many there were. */
    public static int invoke(String kind) throws ReflectiveOperationException {
        int count = 0;
        for (JsonObject mod : MODS) {
            JsonElement names = mod.has("entrypoints") ? mod.getAsJsonObject("entrypoints").get(kind) : null;
            for (JsonElement name : names == null ? List.<JsonElement>of() : names.getAsJsonArray()) {
                Object entrypoint = Class.forName(name.getAsString()).getConstructor().newInstance();
                switch (kind) {
                    case "main" -> ((ModInitializer) entrypoint).onInitialize();
                    case "client" -> ((ClientModInitializer) entrypoint).onInitializeClient();
                    case "fabric-datagen" -> ((DataGeneratorEntrypoint) entrypoint).onInitializeDataGenerator(new FabricDataGenerator());
                    default -> throw new IllegalArgumentException("Unknown entrypoint kind " + kind);
                }
                count++;
            }
        }
        return count;
    }
}
