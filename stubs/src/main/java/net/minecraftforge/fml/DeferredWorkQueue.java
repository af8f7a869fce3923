// Stand-in for Forge 36's net.minecraftforge.fml.DeferredWorkQueue: work queued during loading runs after common setup.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

@Deprecated
public class DeferredWorkQueue {
	private static final List<Runnable> QUEUE = new ArrayList<>();
	private static final List<CompletableFuture<Void>> FUTURES = new ArrayList<>();
	private static boolean collecting;

	// While a mod loads, queued (run by StandInLoader after FMLCommonSetupEvent, in order, on the loading thread);
	// outside loading, run at once.
	public static synchronized CompletableFuture<Void> runLater(Runnable workToEnqueue) {
		CompletableFuture<Void> future = new CompletableFuture<>();
		if (collecting) {
			QUEUE.add(workToEnqueue);
			FUTURES.add(future);
			return future;
		}
		workToEnqueue.run();
		future.complete(null);
		return future;
	}

	static synchronized void startCollecting() {
		collecting = true;
	}

	// Drops what is left (after a failed load).
	static synchronized void reset() {
		collecting = false;
		QUEUE.clear();
		FUTURES.clear();
	}

	// Runs every queued piece; the first failure is rethrown after all ran.
	static void runQueue() {
		List<Runnable> work;
		List<CompletableFuture<Void>> futures;
		synchronized (DeferredWorkQueue.class) {
			collecting = false;
			work = new ArrayList<>(QUEUE);
			futures = new ArrayList<>(FUTURES);
			QUEUE.clear();
			FUTURES.clear();
		}
		RuntimeException failure = null;
		for (int i = 0; i < work.size(); i++) {
			try {
				work.get(i).run();
				futures.get(i).complete(null);
			} catch (RuntimeException e) {
				futures.get(i).completeExceptionally(e);
				if (failure == null)
					failure = e;
				else
					failure.addSuppressed(e);
			}
		}
		if (failure != null)
			throw failure;
	}
}
