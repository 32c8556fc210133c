/*
 * Handles the plugin's command by its first argument: help lists subcommands, reload rereads and
 * saves the config, and disable shuts the plugin down. Each subcommand requires operator status or
 * its own permission node, and otherwise replies with the shared no-permission message from
 * Utilities.
 */
package se.pelledex.theendisnear;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Commands implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Without this guard, reading args[0] below would throw on a bare command with no
        // arguments.
        if (args.length == 0) {
            sender.sendMessage(ChatColor.RED + "You did not provide any arguments. /tein help to view all the command ");
            return true;
        }

        if (args[0].equalsIgnoreCase("help")) {
            // Operators pass even without the permission node.
            if (sender.isOp() || sender.hasPermission("tein.help")) {
                sender.sendMessage(ChatColor.GREEN + "[TheEndIsNear]" + ChatColor.AQUA + " /tein help - " + ChatColor.YELLOW + "view commands");
                sender.sendMessage(ChatColor.GREEN + "[TheEndIsNear]" + ChatColor.AQUA + " /tein reload - " + ChatColor.YELLOW + "reloads the config");
                sender.sendMessage(ChatColor.GREEN + "[TheEndIsNear]" + ChatColor.AQUA + " /tein disable - " + ChatColor.YELLOW + "disables the plugin");
                return true;
            }
            sender.sendMessage(Utilities.UserHasNoPermission());
            return true;
        }

        if (args[0].equalsIgnoreCase("reload")) {
            if (sender.isOp() || sender.hasPermission("tein.reload")) {
                // The config is reread from disk before saving, so the save writes back the
                // freshly loaded values rather than stale in-memory ones.
                TheEndIsNear.getPlugin().reloadConfig();
                TheEndIsNear.getPlugin().saveConfig();
                sender.sendMessage(ChatColor.GREEN + "[TheEndIsNear]" + ChatColor.AQUA + " Successfully reloaded the config! ");
                return true;
            }
            sender.sendMessage(Utilities.UserHasNoPermission());
            return true;
        }

        if (args[0].equalsIgnoreCase("disable")) {
            if (sender.isOp() || sender.hasPermission("tein.disable")) {
            sender.sendMessage(ChatColor.GREEN + "[TheEndIsNear]"+ ChatColor.AQUA + " Shutting down plugin...");
            // The reply is sent before disabling, while the plugin is still active.
            TheEndIsNear.getPlugin().getServer().getPluginManager().disablePlugin(TheEndIsNear.getPlugin());
            return true;
            }
            sender.sendMessage(Utilities.UserHasNoPermission());
            return true;
        }

        // Unrecognised subcommands get no reply, and returning true stops Bukkit from printing the
        // usage text.
        return true;
    }
}
