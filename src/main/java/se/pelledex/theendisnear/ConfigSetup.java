/*
 * Constructing it copies default values into the plugin config and writes the bundled default
 * config file if none exists.
 */
package se.pelledex.theendisnear;

public class ConfigSetup {

    //Config file
    ConfigSetup(){
        //Config
        TheEndIsNear.getPlugin().getConfig().options().copyDefaults(true);
        TheEndIsNear.getPlugin().saveDefaultConfig();


    }

}
