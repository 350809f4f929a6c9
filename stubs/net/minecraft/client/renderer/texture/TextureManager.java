// Stand-in for Minecraft's TextureManager (not part of the mod): binds a texture from the resources,
// and fails loudly for one they lack.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	private ResourceLocation bound;

	public void func_110577_a(ResourceLocation resource) {
		// Minecraft binds a missing-texture placeholder instead.
		if (TextureManager.class.getClassLoader().getResource("assets/" + resource.getNamespace() + "/" + resource.getPath()) == null)
			throw new IllegalStateException("missing texture " + resource);
		bound = resource;
	}

	public ResourceLocation getBound() {
		return bound;
	}
}
