// Stand-in for Minecraft 1.16.5's net.minecraft.world.World: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.chunk.IChunk;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraft.world.server.ServerWorld;

// Plain world: a map of block states (air by default), an entity list, scheduled block ticks,
// weather, difficulty, a day flag and one biome; sounds and explosions do nothing.
public class World implements IWorld {
	public static final RegistryKey<World> field_234918_g_ = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("overworld")); // OVERWORLD
	public static final RegistryKey<World> field_234919_h_ = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("the_nether")); // THE_NETHER
	public static final RegistryKey<World> field_234920_i_ = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("the_end")); // THE_END
	private static Biome defaultBiome;

	// isRemote
	public final boolean field_72995_K;
	private final RegistryKey<World> dimension;
	private MinecraftServer server;
	private final Random rand = new Random();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private final BlockTickList pendingTicks = new BlockTickList();
	private long gameTime;
	private Difficulty difficulty = Difficulty.NORMAL;
	private boolean daytime = true;
	private boolean raining;
	private Biome biome;

	public World(MinecraftServer server, RegistryKey<World> dimension, boolean isRemote) {
		this.server = server;
		this.dimension = dimension == null ? field_234918_g_ : dimension;
		this.field_72995_K = isRemote;
	}

	// One game tick: time, due block ticks, then every entity (which then collides with the block at its position), then
	// the removed ones go.
	public void tick() {
		gameTime++;
		pendingTicks.runDue();
		for (Entity entity : new ArrayList<>(entities)) {
			if (!entity.removed && entities.contains(entity))
				entity.func_70071_h_();
			if (!entity.removed && entities.contains(entity)) {
				// Only the block at the entity's own position is tested here, unlike Minecraft,
				// which collides an entity with every block its bounding box touches.
				BlockPos pos = entity.func_233580_cy_();
				BlockState state = func_180495_p(pos);
				state.func_177230_c().func_196262_a(state, this, pos, entity);
			}
		}
		entities.removeIf(entity -> entity.removed);
	}

	@Override
	public BlockState func_180495_p(BlockPos pos) {
		BlockState state = blocks.get(pos);
		return state != null ? state : Blocks.field_150350_a.func_176223_P();
	}

	// Also calls the new block's onBlockAdded when the block changed on a non-remote world.
	@Override
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		// The flags are ignored in this stub, so no neighbour updates or client sync follow,
		// unlike Minecraft, where the flags choose those.
		BlockPos key = new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		BlockState old = func_180495_p(key);
		if (old == state)
			return false;
		if (state.isAir())
			blocks.remove(key);
		else
			blocks.put(key, state);
		if (!field_72995_K && old.func_177230_c() != state.func_177230_c())
			state.func_177230_c().func_220082_b(state, this, key, old, false);
		return true;
	}

	@Override
	public boolean func_201670_d() {
		return field_72995_K;
	}

	@Override
	public Biome func_226691_t_(BlockPos pos) {
		return biome != null ? biome : defaultBiome();
	}

	public void setBiome(Biome biome) {
		this.biome = biome;
	}

	@Override
	public boolean func_217376_c(Entity entity) {
		entities.add(entity);
		return true;
	}

	// getChunk: the stand-in's worlds hold all their blocks at once, so there is nothing to load.
	public IChunk func_212866_a_(int chunkX, int chunkZ) {
		return new IChunk() {
		};
	}

	// getHeight: one above the highest solid block at x, z, or 0 where there is none; one heightmap serves every type.
	public int func_201676_a(Heightmap.Type type, int x, int z) {
		int height = 0;
		for (Map.Entry<BlockPos, BlockState> entry : blocks.entrySet()) {
			BlockPos pos = entry.getKey();
			if (pos.func_177958_n() == x && pos.func_177952_p() == z && pos.func_177956_o() >= height
					&& !entry.getValue().func_177230_c().func_200123_i(entry.getValue(), this, pos))
				height = pos.func_177956_o() + 1;
		}
		return height;
	}

	public void removeEntity(Entity entity) {
		entities.remove(entity);
	}

	public List<Entity> getEntities() {
		return new ArrayList<>(entities);
	}

	// Entities of that class whose position lies in the box.
	@Override
	public <T extends Entity> List<T> func_175647_a(Class<? extends T> clazz, AxisAlignedBB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity entity : entities) {
			if (!clazz.isInstance(entity))
				continue;
			T t = clazz.cast(entity);
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			// This stub tests a single point, the entity's position, unlike Minecraft, which keeps
			// entities whose bounding box intersects the box.
			if (x >= box.field_72340_a && x <= box.field_72336_d && y >= box.field_72338_b && y <= box.field_72337_e && z >= box.field_72339_c
					&& z <= box.field_72334_f && (filter == null || filter.test(t)))
				found.add(t);
		}
		return found;
	}

	@Override
	public List<PlayerEntity> func_217369_A() {
		List<PlayerEntity> players = new ArrayList<>();
		for (Entity entity : entities)
			if (entity instanceof PlayerEntity)
				players.add((PlayerEntity) entity);
		return players;
	}

	@Override
	public ITickList<Block> func_205220_G_() {
		return pendingTicks;
	}

	@Override
	public Random func_201674_k() {
		return rand;
	}

	@Override
	public Difficulty func_175659_aa() {
		return difficulty;
	}

	public void setDifficulty(Difficulty difficulty) {
		this.difficulty = difficulty;
	}

	@Override
	public DifficultyInstance func_175649_E(BlockPos pos) {
		// Inhabited time and moon phase factor are fixed at zero here, unlike Minecraft, which
		// takes them from the chunk and the moon.
		return new DifficultyInstance(difficulty, gameTime, 0L, 0.0F);
	}

	public boolean isRaining() {
		return raining;
	}

	public void setRaining(boolean raining) {
		this.raining = raining;
	}

	// getDimensionKey
	public RegistryKey<World> func_234923_W_() {
		return dimension;
	}

	// isDaytime
	public boolean func_72935_r() {
		// This is a settable flag here, unlike Minecraft, which derives daytime from how dark the
		// sky is.
		return daytime;
	}

	public void setDaytime(boolean daytime) {
		this.daytime = daytime;
	}

	// getServer
	public MinecraftServer func_73046_m() {
		return server;
	}

	// playSound
	@Override
	public void func_184133_a(PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
	}

	// playSound
	public void func_184148_a(PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
	}

	// playSound (client, local)
	public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
	}

	// createExplosion: no damage
	public Explosion func_217385_a(Entity entity, double x, double y, double z, float size, Explosion.Mode mode) {
		return new Explosion();
	}

	// A plains-like biome for worlds that were given none.
	private static synchronized Biome defaultBiome() {
		if (defaultBiome == null) {
			BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(12638463).func_235246_b_(4159204).func_235248_c_(329011).func_242539_d(7907327)
					.func_235238_a_();
			BiomeGenerationSettings settings = new BiomeGenerationSettings.Builder()
					.func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(),
							Blocks.field_150346_d.func_176223_P(), Blocks.field_150351_n.func_176223_P())))
					.func_242508_a();
			defaultBiome = new Biome.Builder().func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.PLAINS).func_205421_a(0.125f)
					.func_205420_b(0.05f).func_205414_c(0.8f).func_205417_d(0.4f).func_235097_a_(effects)
					.func_242458_a(new MobSpawnInfo.Builder().func_242577_b()).func_242457_a(settings).func_242455_a();
		}
		return defaultBiome;
	}

	// Scheduled block ticks: (pos, block) -> due game time, in scheduling order.
	private class BlockTickList implements ITickList<Block> {
		private final Map<PendingTick, Long> pending = new LinkedHashMap<>();

		@Override
		public void func_205360_a(BlockPos pos, Block target, int delay) {
			PendingTick key = new PendingTick(new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()), target);
			pending.putIfAbsent(key, gameTime + delay);
		}

		// Due entries whose block is still in place get their tick; only a server world runs them.
		void runDue() {
			if (!(World.this instanceof ServerWorld))
				return;
			List<Map.Entry<PendingTick, Long>> due = new ArrayList<>();
			for (Map.Entry<PendingTick, Long> entry : pending.entrySet())
				if (entry.getValue() <= gameTime)
					due.add(entry);
			due.sort(Comparator.comparingLong(Map.Entry::getValue));
			for (Map.Entry<PendingTick, Long> entry : due)
				pending.remove(entry.getKey());
			for (Map.Entry<PendingTick, Long> entry : due) {
				PendingTick tick = entry.getKey();
				BlockState state = func_180495_p(tick.pos());
				if (state.func_177230_c() == tick.block())
					tick.block().func_225534_a_(state, (ServerWorld) World.this, tick.pos(), rand);
			}
		}
	}

	private record PendingTick(BlockPos pos, Block block) {
	}
}
