// Stand-in for a Minecraft server, its plugin manager and console: one plugin, one player.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    public final File pluginsFolder;
    public final Map<String, Command> commands = new HashMap<>();
    public final List<Listener> listeners = new ArrayList<>();
    public final CommandSender console = new CommandSender("CONSOLE", true);
    public final Player player = new Player("Steve", new Location(Bukkit.getWorld("world"), 0, 64, 0));

    public Server(File pluginsFolder) {
        this.pluginsFolder = pluginsFolder;
    }

    public Server getPluginManager() {
        return this;
    }

    /**
     * The plugin argument is ignored and the listener simply joins one shared list.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }

    /**
     * This drops every listener and command on the server, not only the given plugin's.
     */
    public void disablePlugin(JavaPlugin plugin) {
        listeners.clear();
        commands.clear();
        plugin.onDisable();
    }

    public CommandSender getConsoleSender() {
        return console;
    }

    /**
     * The player moves first and the handlers run afterwards, so the event has no from or to and
     * cannot cancel the move, unlike Bukkit's PlayerMoveEvent.
     */
    public void move(Location location) throws Exception {
        player.teleport(location);
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class)) {
                    method.invoke(listener, new PlayerMoveEvent(player));
                }
            }
        }
        System.out.println(player.name + " is in " + player.getLocation());
    }

    /**
     * An unknown command gives a NullPointerException here, and a false result from the executor
     * produces no usage message.
     */
    public void dispatch(CommandSender sender, String... words) {
        Command command = commands.get(words[0].toLowerCase());
        command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("plugins"));
        JavaPlugin.load(server, Server.class.getResource("/plugin.yml"));
        Scanner input = new Scanner(System.in);
        while (input.hasNextLine()) {
            String[] words = input.nextLine().trim().split(" +");
            try {
                switch (words[0]) {
                    case "move" -> server.move(new Location(Bukkit.getWorld(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4])));
                    case "perm" -> server.player.permissions.add(words[1]);
                    case "as" -> server.dispatch(server.player, Arrays.copyOfRange(words, 1, words.length));
                    default -> server.dispatch(server.console, words);
                }
            } catch (Exception e) {
                System.out.println(e);
            }
        }
    }
}
