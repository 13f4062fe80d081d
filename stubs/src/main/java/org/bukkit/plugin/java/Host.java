// Server stand-in, the start: the lines it reads are in README.md.
package org.bukkit.plugin.java;

import java.io.*;
import java.lang.reflect.Method;
import java.net.*;
import java.util.*;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.*;
import org.yaml.snakeyaml.Yaml;

public class Host implements Server, PluginManager {
	public final Map<String, Player> players = new HashMap<String, Player>();
	private final List<Listener> listeners = new ArrayList<Listener>();
	private final Sender console = new Sender("console");
	private final Set<String> operators = new HashSet<String>();
	private Set<String> commands;
	private JavaPlugin plugin;

	public static void main(String[] args) throws Exception {
		Host host = new Host();
		host.load(new File(args[0]).toURI().toURL());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			try { host.line(line); } catch (Exception e) { System.out.println(e); }
		}
	}

	public void load(URL jar) throws Exception {
		ClassLoader loader = new URLClassLoader(new URL[] {jar}, getClass().getClassLoader());
		Map<String, Map<String, ?>> yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		commands = yml.get("commands").keySet();
		plugin = (JavaPlugin) loader.loadClass(String.valueOf(yml.get("main"))).newInstance();
		plugin.server = this;
		plugin.onEnable();
	}

	public void line(String line) throws Exception {
		String[] words = line.trim().split(" +");
		Player player = players.get(words.length > 1 ? words[1] : "");
		if (words[0].equals("join")) players.put(words[1], new User(words[1]));
		else if (words[0].equals("op")) operators.add(words[1]);
		else if (words[0].equals("die")) fire(new PlayerDeathEvent(player));
		else if (words[0].equals("eat"))
			fire(new PlayerItemConsumeEvent(player, new ItemStack(Material.valueOf(words[2].toUpperCase()))));
		else if (words[0].equals("as")) run(player, Arrays.copyOfRange(words, 2, words.length));
		else run(console, words);
	}

	private void run(CommandSender sender, String[] words) {
		String label = words[0].replaceFirst("^/", "").toLowerCase();
		if (commands.contains(label))
			plugin.onCommand(sender, new Command() {}, label, Arrays.copyOfRange(words, 1, words.length));
		else sender.sendMessage("Unknown command. Type \"/help\" for help.");
	}

	/**
	 * Handlers run in registration order with EventPriority ignored, unlike Bukkit, which orders
	 * them by priority.
	 */
	private void fire(Object event) throws Exception {
		for (Listener listener : listeners)
			for (Method method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
					method.invoke(listener, event);
	}

	/**
	 * The plugin argument is ignored here, while Bukkit ties each registered listener to its
	 * plugin.
	 */
	public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }

	public PluginManager getPluginManager() { return this; }

	/**
	 * Prints the message instead of sending it to players, and adds one to the player count.
	 */
	public int broadcastMessage(String message) {
		System.out.println("[broadcast] " + message);
		return players.size() + 1;
	}

	private class Sender implements CommandSender {
		private final String name;

		Sender(String name) { this.name = name; }

		public String getName() { return name; }

		public Server getServer() { return Host.this; }

		/**
		 * Ignores the permission node: the console and any player named by an op line get every
		 * permission, unlike Bukkit, which checks each node.
		 */
		public boolean hasPermission(String node) { return this == console || operators.contains(name); }

		public void sendMessage(String message) { System.out.println("[to " + name + "] " + message); }
	}

	private class User extends Sender implements Player {
		User(String name) { super(name); }
	}
}
