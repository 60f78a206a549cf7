// Stand-in for Fabric API's FabricDataGenerator: handed to the data generation entrypoints.
package net.fabricmc.fabric.api.datagen.v1;

public class FabricDataGenerator {
}
