// DisguiseCraft stand-in.
package pgDev.bukkit.DisguiseCraft.disguise;

/**
 * Only two of DisguiseCraft's disguise types are listed here.
 */
public enum DisguiseType { Zombie, Skeleton }
