/*
 * Shared runnable whose run does nothing; ServerLoader posts it with no delay.
 */
package app.home;

public final class NoOpRunnable implements Runnable{

    public final static NoOpRunnable instance = new NoOpRunnable();

    @Override
    public final void run(){};

}
