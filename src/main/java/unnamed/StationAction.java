/*
 * Subclass of CompleteActionTask built from a station object. doWork calls host.d(), and each
 * process method passes one value from host to select and host.a, then calls h on host.c().
 */
package unnamed;

public final class StationAction extends CompleteActionTask {
    public StationAction(com.amap.api.col._3n.al station) {
        super(0, station);
    }

    @Override
    public final void doWork() {
        host.d();
    }

    @Override
    public final void processIndex(int index) {
        select(this.host.b(index));
        this.host.a(this.host.b(index));
        this.host.c().h();
    }

    @Override
    public final void processDefault() {
        // processDefault and processLast use host's d and e fields where processIndex uses
        // host.b(index).
        select(this.host.d);
        this.host.a(this.host.d);
        this.host.c().h();
    }

    @Override
    public final void processLast() {
        select(this.host.e);
        this.host.a(this.host.e);
        this.host.c().h();
    }

}
