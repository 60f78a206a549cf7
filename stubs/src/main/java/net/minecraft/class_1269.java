// Stand-in for Minecraft 1.20.1's ActionResult (class_1269).
package net.minecraft;

public enum class_1269 {
    field_5812, // success
    field_5811, // pass
    field_5814  // fail
}
