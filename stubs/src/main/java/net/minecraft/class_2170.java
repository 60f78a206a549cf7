// Stand-in for Minecraft 1.20.1's CommandManager (class_2170): keeps the commands it runs.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2170 {
    public final List<String> commands = new ArrayList<>();

    /** executeWithPrefix */
    public int method_44252(class_2168 source, String command) {
        commands.add(command);
        return 1;
    }
}
