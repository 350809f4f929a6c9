// Stand-in launcher (not part of the mod): does the host's part and no more. It loads the mod as Forge
// would, logs one player in on an integrated server with a client beside it, then reads actions from
// standard input, one a line, printing what the game shows.
package standin;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.annotation.ElementType;
import java.lang.reflect.Field;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.lwjgl.glfw.GLFW;
import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.block.Block;
import net.minecraft.client.MainWindow;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.network.play.ClientPlayNetHandler;
import net.minecraft.client.network.play.NetworkPlayerInfo;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.GameType;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;
import sun.misc.Unsafe;

public class Launcher {
	private static final GameProfile PROFILE = new GameProfile(UUID.nameUUIDFromBytes("OfflinePlayer:Dev".getBytes(StandardCharsets.UTF_8)), "Dev");
	private static ModFileScanData scan;
	public final MinecraftServer server;
	public ServerPlayerEntity player;

	public static void main(String[] args) throws IOException {
		Launcher game = new Launcher();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;)
			game.run(line);
	}

	/** Loads the mod once in this JVM, then starts a new server and logs the player in. */
	public Launcher() {
		if (scan == null)
			load();
		server = new MinecraftServer();
		login(null);
	}

	private static void load() {
		try {
			URL toml = Launcher.class.getClassLoader().getResource("META-INF/mods.toml");
			Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(Files.readAllBytes(Paths.get(toml.toURI())), StandardCharsets.UTF_8));
			modId.find();
			scan = scan(Paths.get(toml.toURI()).getParent().getParent());
			ModList.of(modId.group(1), Collections.singletonList(scan));
			for (ModFileScanData.AnnotationData annotation : annotations(Mod.class))
				if (modId.group(1).equals(annotation.getAnnotationData().get("value")))
					Class.forName(annotation.getClassType().getClassName()).getConstructor().newInstance();
			for (ModFileScanData.AnnotationData annotation : annotations(Mod.EventBusSubscriber.class))
				MinecraftForge.EVENT_BUS.register(Class.forName(annotation.getClassType().getClassName()));
			register(Block.class, ForgeRegistries.BLOCKS);
			register(Item.class, ForgeRegistries.ITEMS);
			register(Effect.class, ForgeRegistries.POTIONS);
			IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
			// Client setup is always posted because this launcher always has a client beside the
			// server, unlike Forge, which posts FMLClientSetupEvent only on a physical client and
			// FMLDedicatedServerSetupEvent on a dedicated server.
			modBus.post(new FMLCommonSetupEvent());
			modBus.post(new FMLClientSetupEvent());
		} catch (IOException | URISyntaxException | ReflectiveOperationException e) {
			throw new IllegalStateException("the mod did not load", e);
		}
	}

	/** The annotations on the classes and fields below the folder that holds META-INF/mods.toml. */
	private static ModFileScanData scan(Path root) throws IOException {
		// Only annotations on classes and fields are recorded, and only their plain values,
		// because enum and array values are not visited and so are missing from the map, unlike
		// Forge's scan, which also records methods and keeps enum and array values.
		ModFileScanData data = new ModFileScanData();
		List<Path> classes;
		try (Stream<Path> files = Files.walk(root)) {
			classes = files.filter(file -> file.toString().endsWith(".class")).collect(Collectors.toList());
		}
		for (Path file : classes)
			new ClassReader(Files.readAllBytes(file)).accept(new ClassVisitor(Opcodes.ASM9) {
				Type type;

				@Override
				public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
					type = Type.getObjectType(name);
				}

				@Override
				public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
					return record(descriptor, ElementType.TYPE, type.getClassName());
				}

				@Override
				public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
					return new FieldVisitor(Opcodes.ASM9) {
						@Override
						public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
							return record(annotation, ElementType.FIELD, name);
						}
					};
				}

				AnnotationVisitor record(String descriptor, ElementType target, String member) {
					Map<String, Object> values = new HashMap<>();
					data.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), target, type, member, values));
					return new AnnotationVisitor(Opcodes.ASM9) {
						@Override
						public void visit(String name, Object value) {
							values.put(name, value);
						}
					};
				}
			}, ClassReader.SKIP_CODE);
		return data;
	}

	private static List<ModFileScanData.AnnotationData> annotations(Class<?> annotation) {
		return scan.getAnnotations().stream().filter(found -> found.getAnnotationType().equals(Type.getType(annotation))).collect(Collectors.toList());
	}

	/** Posts the registry event, then fills the @ObjectHolder fields of that type, as Forge does after each registry. */
	private static <T extends ForgeRegistryEntry<T>> void register(Class<T> type, IForgeRegistry<T> registry) throws ReflectiveOperationException {
		FMLJavaModLoadingContext.get().getModEventBus().post(new RegistryEvent.Register<>(type, registry));
		Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Unsafe unsafe = (Unsafe) theUnsafe.get(null);
		for (ModFileScanData.AnnotationData annotation : annotations(ObjectHolder.class)) {
			Field field = Class.forName(annotation.getClassType().getClassName()).getDeclaredField(annotation.getMemberName());
			// Only a field whose declared type is exactly the registry's type is filled, where
			// Forge also fills a field typed as a subclass of it; the holder's value is read as a
			// full id, without taking a namespace from the class or the mod.
			if (field.getType() == type)
				unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), registry.getValue(new ResourceLocation((String) annotation.getAnnotationData().get("value"))));
		}
	}

	/** A new server player, and a new client player beside it, before the log-in event. */
	private void login(CompoundNBT saved) {
		player = new ServerPlayerEntity(server.world, PROFILE);
		if (saved != null)
			player.deserializeCaps(saved);
		server.world.players.add(player);
		connect();
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	private void connect() {
		Minecraft minecraft = Minecraft.func_71410_x();
		minecraft.integratedServer = server;
		minecraft.connection = new ClientPlayNetHandler();
		minecraft.connection.playerInfoMap.put(PROFILE.getId(), new NetworkPlayerInfo(player.field_71134_c.func_73081_b()));
		minecraft.field_71439_g = new ClientPlayerEntity(new ClientWorld(), PROFILE);
	}

	/** Runs one action, prints and returns what it shows; a line the launcher does not know is an error, and the launcher goes on. */
	public String run(String line) {
		PrintStream out = System.out;
		ByteArrayOutputStream shown = new ByteArrayOutputStream();
		String team = server.teams.get(PROFILE.getName());
		System.setOut(new PrintStream(shown, true));
		try {
			act(line.trim());
		} catch (IllegalArgumentException | IndexOutOfBoundsException e) {
			System.out.println("error: " + (e instanceof IndexOutOfBoundsException ? "missing argument" : e.getMessage()) + " in: " + line);
		} finally {
			System.setOut(out);
		}
		if (!Objects.equals(team, server.teams.get(PROFILE.getName())))
			new PrintStream(shown, true).println("team: " + server.teams.get(PROFILE.getName()));
		String text = new String(shown.toByteArray(), StandardCharsets.UTF_8);
		out.print(text);
		return text;
	}

	private void act(String line) {
		String[] words = line.split("\\s+");
		switch (words[0]) {
		case "":
			break;
		case "op":
			server.ops.add(PROFILE.getId());
			break;
		case "console":
			server.func_195571_aL().func_197059_a(server.getCommandSource(), line.substring("console".length()).trim());
			break;
		case "press":
			String key = words[1].toUpperCase(Locale.ROOT);
			if (!key.matches("[A-Z0-9]"))
				throw new IllegalArgumentException("unknown key " + words[1]);
			// GLFW's codes for letters and digits are their ASCII codes.
			MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(key.charAt(0), GLFW.GLFW_PRESS));
			break;
		case "tick":
			for (int tick = 0, ticks = words.length > 1 ? Integer.parseInt(words[1]) : 1; tick < ticks; tick++)
				for (ServerPlayerEntity each : new ArrayList<>(server.world.players))
					each.tick();
			break;
		case "render":
			MainWindow window = words.length > 2 ? new MainWindow(Integer.parseInt(words[1]), Integer.parseInt(words[2])) : new MainWindow(480, 270);
			for (RenderGameOverlayEvent.ElementType type : RenderGameOverlayEvent.ElementType.values()) {
				MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(new MatrixStack(), window, type));
				MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(new MatrixStack(), window, type));
			}
			break;
		case "give":
			player.field_71071_by.add(new ItemStack(find(ForgeRegistries.ITEMS, words[1]), words.length > 2 ? Integer.parseInt(words[2]) : 1));
			break;
		case "effect":
			player.addPotionEffect(new EffectInstance(find(ForgeRegistries.POTIONS, words[1]), Integer.parseInt(words[2])));
			break;
		case "gamemode":
			player.func_71033_a(GameType.valueOf(words[1].toUpperCase(Locale.ROOT)));
			break;
		case "respawn":
			respawn();
			break;
		case "relog":
			CompoundNBT saved = player.serializeCaps();
			for (int i = 1; i < words.length; i++)
				set(saved, words[i]);
			server.world.players.remove(player);
			GameType gameType = player.field_71134_c.func_73081_b();
			// Active effects are not carried over, because the new player gets only the saved
			// capabilities, game mode and inventory, unlike the game, whose log-in restores active
			// effects from the saved player data.
			List<ItemStack> stacks = player.field_71071_by.field_70462_a;
			login(saved);
			player.field_71134_c.setGameType(gameType);
			player.field_71071_by.field_70462_a.addAll(stacks);
			break;
		case "data":
			System.out.println("game mode: " + player.field_71134_c.func_73081_b());
			System.out.println("team: " + server.teams.get(PROFILE.getName()));
			System.out.println("inventory: " + player.field_71071_by.field_70462_a.stream().filter(stack -> !stack.isEmpty()).collect(Collectors.toList()));
			System.out.println("effects: " + player.getActivePotionEffects());
			System.out.println("capabilities: " + player.serializeCaps());
			break;
		case "break":
			Block block = find(ForgeRegistries.BLOCKS, words[1]);
			System.out.println("drops: " + block.func_220076_a(block.getDefaultState(), new LootContext.Builder(server.world)));
			break;
		case "tabs":
			for (ItemGroup group : ItemGroup.GROUPS)
				System.out.println(group.getPath() + ": icon " + group.func_78016_d() + ", items " + ForgeRegistries.ITEMS.getValues().stream()
						.filter(item -> item.getGroup() == group).map(item -> item.getRegistryName().toString()).collect(Collectors.toList()));
			break;
		default:
			if (!line.startsWith("/"))
				throw new IllegalArgumentException("unknown action");
			server.func_195571_aL().func_197059_a(player.func_195051_bN(), line);
		}
	}

	private static <T extends ForgeRegistryEntry<T>> T find(IForgeRegistry<T> registry, String id) {
		T found = registry.getValue(new ResourceLocation(id));
		if (found == null)
			throw new IllegalArgumentException("unknown id " + id);
		return found;
	}

	/** The player dies and a new one takes its place, as the server's respawn does. */
	private void respawn() {
		ServerPlayerEntity original = player;
		server.world.players.remove(original);
		player = new ServerPlayerEntity(server.world, PROFILE);
		player.field_71134_c.setGameType(original.field_71134_c.func_73081_b());
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, original));
		server.world.players.add(player);
		connect();
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
	}

	/** key=value into the saved capability that holds the key, as the type it holds. */
	private static void set(CompoundNBT saved, String assignment) {
		String[] pair = assignment.split("=", 2);
		for (Object capability : saved.tags.values()) {
			Map<String, Object> tags = ((CompoundNBT) capability).tags;
			Object old = tags.get(pair[0]);
			if (old instanceof Double)
				tags.put(pair[0], Double.valueOf(pair[1]));
			else if (old instanceof Byte && pair[1].matches("true|false"))
				tags.put(pair[0], (byte) (pair[1].equals("true") ? 1 : 0));
			else if (old instanceof String)
				tags.put(pair[0], pair[1]);
			else
				continue;
			return;
		}
		throw new IllegalArgumentException("unknown key or value " + assignment);
	}
}
