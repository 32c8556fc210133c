/*
 * Builds chat strings with a green plugin-name prefix, and the no-permission reply wraps red text
 * in that prefix.
 */
package se.pelledex.theendisnear;

import org.bukkit.ChatColor;

public class Utilities {

    //Prefix
    public static String CommandResponse(String string){
        return ChatColor.GREEN + "[TheEndIsNear] " + string;
    }

    //No Perm String
    public static String UserHasNoPermission(){
        return CommandResponse(ChatColor.RED + "You don't have the permission to do that.");
    }

}
