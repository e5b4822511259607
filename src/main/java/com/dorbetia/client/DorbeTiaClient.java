/*
 * Implements Fabric's client entrypoint interface with an empty initializer, so client startup
 * sets up nothing here.
 */
package com.dorbetia.client;

import net.fabricmc.api.ClientModInitializer;

public class DorbeTiaClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
	}
}
