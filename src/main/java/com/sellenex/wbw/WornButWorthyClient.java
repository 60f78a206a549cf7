/*
 * Client entrypoint whose initializer is empty, so no client setup runs.
 */
package com.sellenex.wbw;

import net.fabricmc.api.ClientModInitializer;

public class WornButWorthyClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {

	}
}
