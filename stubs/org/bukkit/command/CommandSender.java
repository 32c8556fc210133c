// Stand-in for Bukkit's CommandSender: keeps and prints each message it is sent.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CommandSender {
    public final String name;
    private final boolean op;
    public final Set<String> permissions = new HashSet<>();
    public final List<String> messages = new ArrayList<>();

    public CommandSender(String name, boolean op) {
        this.name = name;
        this.op = op;
    }

    public void sendMessage(String message) {
        messages.add(message);
        System.out.println("[" + name + "] " + message);
    }

    public boolean isOp() {
        return op;
    }

    /**
     * Only nodes added explicitly count; here being op grants nothing, unlike in Bukkit.
     */
    public boolean hasPermission(String node) {
        return permissions.contains(node);
    }
}
