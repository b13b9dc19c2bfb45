// Stand-in for Forge 47's launcher (README): a class loader and Mixin service that apply the mod's mixins.
package standin;

import com.llamalad7.mixinextras.MixinExtrasBootstrap;

import java.io.*;
import java.net.URL;
import java.util.*;
import java.util.jar.Manifest;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class MixinClassLoader extends ClassLoader {
	private static IMixinTransformerFactory factory;
	private IMixinTransformer transformer;

	public MixinClassLoader(ClassLoader parent) {
		super(parent);
	}

	static byte[] bytes(String name) throws IOException {
		try (InputStream in = MixinClassLoader.class.getClassLoader().getResourceAsStream(name.replace('.', '/') + ".class")) {
			return in == null ? null : in.readAllBytes();
		}
	}

	// Defines the game's, Forge's and the mod's classes itself, through the mixin transformer.
	@Override
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		// Names under these three prefixes are defined here without asking the parent first, and
		// the resolve flag is never acted on for them, whereas ClassLoader's default asks the
		// parent first and resolves when the flag is set; all other names take that default path.
		if (!name.startsWith("net.minecraft") && !name.startsWith("com.mojang.") && !name.startsWith("net.mcreator."))
			return super.loadClass(name, resolve);
		synchronized (getClassLoadingLock(name)) {
			Class<?> loaded = findLoadedClass(name);
			if (loaded != null)
				return loaded;
			try {
				if (transformer == null)
					bootstrap();
				MixinEnvironment environment = MixinEnvironment.getCurrentEnvironment();
				byte[] bytes = bytes(name);
				bytes = bytes == null ? transformer.generateClass(environment, name) : transformer.transformClass(environment, name, bytes);
				if (bytes == null)
					throw new ClassNotFoundException(name);
				return defineClass(name, bytes, 0, bytes.length);
			} catch (IOException e) {
				throw new ClassNotFoundException(name, e);
			}
		}
	}

	// Mixin, its transformer, MixinExtras, then the configs named by MixinConfigs in the manifests.
	private void bootstrap() throws IOException {
		MixinBootstrap.init();
		transformer = factory.createTransformer();
		MixinExtrasBootstrap.init();
		for (URL url : Collections.list(getParent().getResources("META-INF/MANIFEST.MF"))) {
			try (InputStream in = url.openStream()) {
				String configs = new Manifest(in).getMainAttributes().getValue("MixinConfigs");
				if (configs != null)
					Mixins.addConfigurations(configs.trim().split("\\s*,\\s*"));
			}
		}
	}

	// Serves class bytes and global properties, and hands the transformer factory on.
	public static class Service extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
		private final Map<IPropertyKey, Object> properties = new HashMap<>();

		record Key(String name) implements IPropertyKey {
		}

		public String getName() {
			return "more_biome stand-in";
		}

		public boolean isValid() {
			return true;
		}

		public MixinEnvironment.Phase getInitialPhase() {
			return MixinEnvironment.Phase.DEFAULT;
		}

		public void offer(IMixinInternal internal) {
			if (internal instanceof IMixinTransformerFactory transformerFactory)
				factory = transformerFactory;
			super.offer(internal);
		}

		public IClassProvider getClassProvider() {
			return null;
		}

		public IClassBytecodeProvider getBytecodeProvider() {
			return this;
		}

		public ITransformerProvider getTransformerProvider() {
			return null;
		}

		public IClassTracker getClassTracker() {
			return null;
		}

		public IMixinAuditTrail getAuditTrail() {
			return null;
		}

		public Collection<String> getPlatformAgents() {
			return List.of();
		}

		public IContainerHandle getPrimaryContainer() {
			return new ContainerHandleVirtual(getName());
		}

		public InputStream getResourceAsStream(String name) {
			return getClass().getClassLoader().getResourceAsStream(name);
		}

		public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException {
			return getClassNode(name, true, 0);
		}

		public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, IOException {
			return getClassNode(name, runTransformers, 0);
		}

		/**
		 * runTransformers is ignored, so the node always holds the class file as stored, whereas
		 * the Mixin interface asks for transformers to run when it is true.
		 */
		public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException, IOException {
			byte[] bytes = bytes(name);
			if (bytes == null)
				throw new ClassNotFoundException(name);
			ClassNode node = new ClassNode();
			new ClassReader(bytes).accept(node, readerFlags);
			return node;
		}

		public IPropertyKey resolveKey(String name) {
			return new Key(name);
		}

		public <T> T getProperty(IPropertyKey key) {
			return getProperty(key, null);
		}

		public void setProperty(IPropertyKey key, Object value) {
			properties.put(key, value);
		}

		@SuppressWarnings("unchecked")
		public <T> T getProperty(IPropertyKey key, T defaultValue) {
			return (T) properties.getOrDefault(key, defaultValue);
		}

		public String getPropertyString(IPropertyKey key, String defaultValue) {
			return Objects.toString(getProperty(key), defaultValue);
		}
	}
}
