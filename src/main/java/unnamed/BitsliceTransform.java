package unnamed;

import com.google.android.gms.internal.zzby;

public final class BitsliceTransform implements BlockFunction {

    /**
     * The field holds the reference passed to the constructor, not a copy. Every write in
     * transformBlock therefore lands in the caller's zzby object, and any other holder of that object
     * sees the updated fields.
     */
    private zzby state;

    /**
     * This is the only place the state reference is stored. The public constructor routes through
     * it, so both construction paths set state the same way.
     */
    private BitsliceTransform(final zzby state) {
        // No null check happens here; a null state surfaces only when transformBlock first reads a field.
        this.state = state;
    }

    /**
     * The zzby argument is handed to the private constructor and kept as the working state.
     */
    public BitsliceTransform(final zzby state, final CipherOptions options) {
        // Delegation keeps a single assignment point for state, so any later change to how it is
        // stored needs to be made only in the private constructor.
        this(state);
    }

    /**
     * Every statement reads and writes fields of state using only &, |, ^ and ~, with no shifts,
     * additions or array access. Bit k of each result depends only on bit k of the operands, so
     * the bit positions never mix and no step can carry or overflow.
     */
    @Override
    public final void transformBlock(final byte[] input, final byte[] output) {
        state.bo = state.D & ~(state.T);

        // bT keeps its incoming value through this XOR. Anything that reads bT before it is
        // reassigned later (the aZ = bT ^ aZ step) therefore depends on both the entry value and D
        // & ~T.
        state.bT = state.bo ^ (state.bT);

        state.bo = state.ab | (state.T);

        // bo = aZ ^ bo;
        state.bo = state.aZ ^ (state.bo);

        // aK gets T ^ D here. bL and az below are derived from it before aK itself is rewritten
        // much later, as L | aK and onward. Example: T = 1010 and D = 1100 give aK = 0110.
        state.aK = state.T ^ (state.D);

        // bL = aK ^ ab;
        state.bL = state.aK ^ (state.ab);

        // az = aK & ~ab;
        state.az = state.aK & ~(state.ab);

        // bJ = T & D. The two bK steps that follow reduce to bJ & ab, because x ^ (x & ~y) equals
        // x & y. Example: bJ = 1000 and ab = 1100 give bJ & ~ab = 0000, and 1000 ^ 0000 = 1000,
        // which equals bJ & ab.
        state.bJ = state.T & (state.D);

        // bK = bJ & ~ab;
        state.bK = state.bJ & ~(state.ab);

        // bK = bJ ^ bK;
        state.bK = state.bJ ^ (state.bK);

        // cd = ab | bJ;
        state.cd = state.ab | (state.bJ);

        // cd = aZ ^ cd;
        state.cd = state.aZ ^ (state.cd);

        // bi = ab | bJ;
        state.bi = state.ab | (state.bJ);

        state.ba = state.D & ~(state.bJ);

        // ap = ab | ba;
        state.ap = state.ab | (state.ba);

        // ap = aZ ^ ap;
        state.ap = state.aZ ^ (state.ap);

        // ci = bJ & ~ab;
        state.ci = state.bJ & ~(state.ab);

        // The line before leaves ci = bJ & ~ab. That is the same expression bK held after its
        // first step, recomputed because bK has since been turned into bJ & ab. Here it is XORed
        // with T. Example: T = 1010, bJ = 1000 and ab = 0100 give bJ & ~ab = 1000, so ci = 0010.
        state.ci = state.T ^ (state.ci);

        // bz = bJ & ~ab;
        state.bz = state.bJ & ~(state.ab);

        // This is the same pattern as ci, but XORs bJ & ~ab with D instead of T, so bz and ci
        // differ exactly in the bits where T and D differ. Example: D = 1100, bJ = 1000 and ab =
        // 0100 give bz = 0100, while ci = 0010 from the same inputs.
        state.bz = state.D ^ (state.bz);

        // aE = aE & ~I;
        state.aE = state.aE & ~(state.I);

        // aE = aV ^ aE;
        state.aE = state.aV ^ (state.aE);

        // au = I | au;
        state.au = state.I | (state.au);

        // au = aW ^ au;
        state.au = state.aW ^ (state.au);

        // au = Y & ~au;
        state.au = state.Y & ~(state.au);

        // au = aE ^ au;
        state.au = state.aE ^ (state.au);

        // h = au ^ h;
        state.h = state.au ^ (state.h);

        // au = A & I;
        state.au = state.A & (state.I);

        // au = c ^ au;
        state.au = state.c ^ (state.au);

        // bD = au ^ bD;
        state.bD = state.au ^ (state.bD);

        // av = bD ^ av;
        state.av = state.bD ^ (state.av);

        // aH = av ^ aH;
        state.aH = state.av ^ (state.aH);

        // z = aH ^ z;
        state.z = state.aH ^ (state.z);

        // aH = r & ~z;
        state.aH = state.r & ~(state.z);

        // av = z | r;
        state.av = state.z | (state.r);

        // bD = z | r;
        state.bD = state.z | (state.r);

        // bD = r ^ bD;
        state.bD = state.r ^ (state.bD);

        // bD = H & ~bD;
        state.bD = state.H & ~(state.bD);

        // bD = bD & ~j;
        state.bD = state.bD & ~(state.j);

        // bc = z | bc;
        state.bc = state.z | (state.bc);

        // bn = bn & ~I;
        state.bn = state.bn & ~(state.I);

        // bn = bZ ^ bn;
        state.bn = state.bZ ^ (state.bn);

        // bC = bn ^ bC;
        state.bC = state.bn ^ (state.bC);

        // af = bC ^ af;
        state.af = state.bC ^ (state.af);

        // bC = af & P;
        state.bC = state.af & (state.P);

        // bR = bC ^ bR;
        state.bR = state.bC ^ (state.bR);

        // bR = bR | d;
        state.bR = state.bR | (state.d);

        // bR = af ^ bR;
        state.bR = state.af ^ (state.bR);

        // bn = H & bC;
        state.bn = state.H & (state.bC);

        // bn = bC ^ bn;
        state.bn = state.bC ^ (state.bn);

        // aY = bn ^ aY;
        state.aY = state.bn ^ (state.aY);

        // aY = z | aY;
        state.aY = state.z | (state.aY);

        // bn = P & ~bC;
        state.bn = state.P & ~(state.bC);

        // bZ = H & ~bn;
        state.bZ = state.H & ~(state.bn);

        // au = H & ~bn;
        state.au = state.H & ~(state.bn);

        // au = d & ~au;
        state.au = state.d & ~(state.au);

        // aE = bn ^ H;
        state.aE = state.bn ^ (state.H);

        // aW = P & ~af;
        state.aW = state.P & ~(state.af);

        // aW = H & aW;
        state.aW = state.H & (state.aW);

        // aV = d & ~aW;
        state.aV = state.d & ~(state.aW);

        // bp = af ^ bp;
        state.bp = state.af ^ (state.bp);

        // aw = bp | d;
        state.aw = state.bp | (state.d);

        // aw = z | aw;
        state.aw = state.z | (state.aw);

        // aw = bp ^ aw;
        state.aw = state.bp ^ (state.aw);

        // aw = X | aw;
        state.aw = state.X | (state.aw);

        // bp = H & af;
        state.bp = state.H & (state.af);

        // ae = bp & ~d;
        state.ae = state.bp & ~(state.d);

        // bu = af & ~P;
        state.bu = state.af & ~(state.P);

        // bY = bu ^ bY;
        state.bY = state.bu ^ (state.bY);

        // bu = d & bY;
        state.bu = state.d & (state.bY);

        // bu = z | bu;
        state.bu = state.z | (state.bu);

        // bI = af | P;
        state.bI = state.af | (state.P);

        // ao = bI ^ ao;
        state.ao = state.bI ^ (state.ao);

        // au = ao ^ au;
        state.au = state.ao ^ (state.au);

        // aY = au ^ aY;
        state.aY = state.au ^ (state.aY);

        // aV = bI ^ aV;
        state.aV = state.bI ^ (state.aV);

        // aV = aV & ~z;
        state.aV = state.aV & ~(state.z);

        // au = d & ~af;
        state.au = state.d & ~(state.af);

        // ao = af ^ P;
        state.ao = state.af ^ (state.P);

        // aD = H & ao;
        state.aD = state.H & (state.ao);

        // aD = bn ^ aD;
        state.aD = state.bn ^ (state.aD);

        // aD = d & ~aD;
        state.aD = state.d & ~(state.aD);

        // aD = bp ^ aD;
        state.aD = state.bp ^ (state.aD);

        // aD = aD & ~z;
        state.aD = state.aD & ~(state.z);

        // aD = ae ^ aD;
        state.aD = state.ae ^ (state.aD);

        // aD = X | aD;
        state.aD = state.X | (state.aD);

        // aD = aY ^ aD;
        state.aD = state.aY ^ (state.aD);

        // bb = aD ^ bb;
        state.bb = state.aD ^ (state.bb);

        // bN = ao ^ bN;
        state.bN = state.ao ^ (state.bN);

        // bN = bN ^ d;
        state.bN = state.bN ^ (state.d);

        // bZ = ao ^ bZ;
        state.bZ = state.ao ^ (state.bZ);

        // bZ = bZ & ~d;
        state.bZ = state.bZ & ~(state.d);

        // bZ = aE ^ bZ;
        state.bZ = state.aE ^ (state.bZ);

        // bc = bZ ^ bc;
        state.bc = state.bZ ^ (state.bc);

        // bZ = d & ao;
        state.bZ = state.d & (state.ao);

        // bZ = aE ^ bZ;
        state.bZ = state.aE ^ (state.bZ);

        // aV = bZ ^ aV;
        state.aV = state.bZ ^ (state.aV);

        // bZ = H & ao;
        state.bZ = state.H & (state.ao);

        // bZ = bC ^ bZ;
        state.bZ = state.bC ^ (state.bZ);

        // bZ = bZ | d;
        state.bZ = state.bZ | (state.d);

        // bZ = bY ^ bZ;
        state.bZ = state.bY ^ (state.bZ);

        // bu = bZ ^ bu;
        state.bu = state.bZ ^ (state.bu);

        // bu = bu & ~X;
        state.bu = state.bu & ~(state.X);

        // bu = bc ^ bu;
        state.bu = state.bc ^ (state.bu);

        // a = bu ^ a;
        state.a = state.bu ^ (state.a);

        // bu = H & ~ao;
        state.bu = state.H & ~(state.ao);

        // bu = bI ^ bu;
        state.bu = state.bI ^ (state.bu);

        // bu = bu | d;
        state.bu = state.bu | (state.d);

        // bu = aW ^ bu;
        state.bu = state.aW ^ (state.bu);

        // bu = bu & ~z;
        state.bu = state.bu & ~(state.z);

        // bu = bN ^ bu;
        state.bu = state.bN ^ (state.bu);

        // aw = bu ^ aw;
        state.aw = state.bu ^ (state.aw);

        // o = aw ^ o;
        state.o = state.aw ^ (state.o);

        // bO = ao ^ bO;
        state.bO = state.ao ^ (state.bO);

        // au = bO ^ au;
        state.au = state.bO ^ (state.au);

        // au = z | au;
        state.au = state.z | (state.au);

        // au = bR ^ au;
        state.au = state.bR ^ (state.au);

        // au = au | X;
        state.au = state.au | (state.X);

        // au = aV ^ au;
        state.au = state.aV ^ (state.au);

        // K = au ^ K;
        state.K = state.au ^ (state.K);

        // au = g | K;
        state.au = state.g | (state.K);

        // ah = bA | ah;
        state.ah = state.bA | (state.ah);

        // ah = s ^ ah;
        state.ah = state.s ^ (state.ah);

        // W = ah ^ W;
        state.W = state.ah ^ (state.W);

        // as = as & W;
        state.as = state.as & (state.W);

        // as = bt ^ as;
        state.as = state.bt ^ (state.as);

        // bU = W & ~bU;
        state.bU = state.W & ~(state.bU);

        // bU = bs ^ bU;
        state.bU = state.bs ^ (state.bU);

        // bU = bU & ~aI;
        state.bU = state.bU & ~(state.aI);

        // bB = W & ~bB;
        state.bB = state.W & ~(state.bB);

        // bB = bX ^ bB;
        state.bB = state.bX ^ (state.bB);

        // aP = W & ~aP;
        state.aP = state.W & ~(state.aP);

        // aP = bk ^ aP;
        state.aP = state.bk ^ (state.aP);

        // aP = aI | aP;
        state.aP = state.aI | (state.aP);

        // aP = as ^ aP;
        state.aP = state.as ^ (state.aP);

        // L = aP ^ L;
        state.L = state.aP ^ (state.L);

        // aP = L | aZ;
        state.aP = state.L | (state.aZ);

        // aP = cb ^ aP;
        state.aP = state.cb ^ (state.aP);

        // aP = h & ~aP;
        state.aP = state.h & ~(state.aP);

        // bL = bL ^ L;
        state.bL = state.bL ^ (state.L);

        // cb = L & ~bQ;
        state.cb = state.L & ~(state.bQ);

        // cb = bK ^ cb;
        state.cb = state.bK ^ (state.cb);

        // as = cb & h;
        state.as = state.cb & (state.h);

        // as = cb ^ as;
        state.as = state.cb ^ (state.as);

        // as = aj & ~as;
        state.as = state.aj & ~(state.as);

        // bi = L | bi;
        state.bi = state.L | (state.bi);

        // bi = az ^ bi;
        state.bi = state.az ^ (state.bi);

        // bi = h & bi;
        state.bi = state.h & (state.bi);

        // cd = cd & ~L;
        state.cd = state.cd & ~(state.L);

        // cd = aL ^ cd;
        state.cd = state.aL ^ (state.cd);

        // cd = h & ~cd;
        state.cd = state.h & ~(state.cd);

        // bo = L & ~bo;
        state.bo = state.L & ~(state.bo);

        // bo = bQ ^ bo;
        state.bo = state.bQ ^ (state.bo);

        // cd = bo ^ cd;
        state.cd = state.bo ^ (state.cd);

        // cc = cc & ~L;
        state.cc = state.cc & ~(state.L);

        // cc = ab ^ cc;
        state.cc = state.ab ^ (state.cc);

        // aP = cc ^ aP;
        state.aP = state.cc ^ (state.aP);

        // aP = aj & aP;
        state.aP = state.aj & (state.aP);

        // bK = bK & ~L;
        state.bK = state.bK & ~(state.L);

        // bK = bJ ^ bK;
        state.bK = state.bJ ^ (state.bK);

        // bK = h & ~bK;
        state.bK = state.h & ~(state.bK);

        // bK = bL ^ bK;
        state.bK = state.bL ^ (state.bK);

        // aP = bK ^ aP;
        state.aP = state.bK ^ (state.aP);

        // c = aP ^ c;
        state.c = state.aP ^ (state.c);

        // aP = bF | c;
        state.aP = state.bF | (state.c);

        // bK = bF | c;
        state.bK = state.bF | (state.c);

        // bL = bF & ~c;
        state.bL = state.bF & ~(state.c);

        // cc = bF | c;
        state.cc = state.bF | (state.c);

        // bo = c | bF;
        state.bo = state.c | (state.bF);

        // bo = bF ^ bo;
        state.bo = state.bF ^ (state.bo);

        // aZ = L | aZ;
        state.aZ = state.L | (state.aZ);

        // aZ = bT ^ aZ;
        state.aZ = state.bT ^ (state.aZ);

        // ap = L | ap;
        state.ap = state.L | (state.ap);

        // ap = bQ ^ ap;
        state.ap = state.bQ ^ (state.ap);

        // bi = ap ^ bi;
        state.bi = state.ap ^ (state.bi);

        // ap = v & ~L;
        state.ap = state.v & ~(state.L);

        // bQ = bQ & ~L;
        state.bQ = state.bQ & ~(state.L);

        // bQ = ci ^ bQ;
        state.bQ = state.ci ^ (state.bQ);

        // ci = L | f;
        state.ci = state.L | (state.f);

        // bT = v & ci;
        state.bT = state.v & (state.ci);

        // aL = v & ci;
        state.aL = state.v & (state.ci);

        // ci = ci & ~f;
        state.ci = state.ci & ~(state.f);

        // bT = ci ^ bT;
        state.bT = state.ci ^ (state.bT);

        // bT = D & ~bT;
        state.bT = state.D & ~(state.bT);

        // ci = v & ~L;
        state.ci = state.v & ~(state.L);

        // cb = v & L;
        state.cb = state.v & (state.L);

        // bk = f & ~L;
        state.bk = state.f & ~(state.L);

        // aL = bk ^ aL;
        state.aL = state.bk ^ (state.aL);

        // aX = aL ^ aX;
        state.aX = state.aL ^ (state.aX);

        // aX = aG & aX;
        state.aX = state.aG & (state.aX);

        // bk = v & bk;
        state.bk = state.v & (state.bk);

        // bk = f ^ bk;
        state.bk = state.f ^ (state.bk);

        // aL = L & f;
        state.aL = state.L & (state.f);

        // cb = aL ^ cb;
        state.cb = state.aL ^ (state.cb);

        // cb = D & ~cb;
        state.cb = state.D & ~(state.cb);

        // cb = bk ^ cb;
        state.cb = state.bk ^ (state.cb);

        // bX = v & aL;
        state.bX = state.v & (state.aL);

        // bX = D & ~bX;
        state.bX = state.D & ~(state.bX);

        // bX = bq ^ bX;
        state.bX = state.bq ^ (state.bX);

        // aX = bX ^ aX;
        state.aX = state.bX ^ (state.aX);

        // bX = aX | br;
        state.bX = state.aX | (state.br);

        // aX = br & aX;
        state.aX = state.br & (state.aX);

        // bq = v & ~aL;
        state.bq = state.v & ~(state.aL);

        // bq = D & ~bq;
        state.bq = state.D & ~(state.bq);

        // bs = v & ~aL;
        state.bs = state.v & ~(state.aL);

        // bs = L ^ bs;
        state.bs = state.L ^ (state.bs);

        // aS = bs ^ aS;
        state.aS = state.bs ^ (state.aS);

        // aS = aG & ~aS;
        state.aS = state.aG & ~(state.aS);

        // ci = aL ^ ci;
        state.ci = state.aL ^ (state.ci);

        // bs = D & ci;
        state.bs = state.D & (state.ci);

        // bs = bk ^ bs;
        state.bs = state.bk ^ (state.bs);

        // bs = aG & ~bs;
        state.bs = state.aG & ~(state.bs);

        // ci = D & ci;
        state.ci = state.D & (state.ci);

        // aL = f & ~aL;
        state.aL = state.f & ~(state.aL);

        // ap = aL ^ ap;
        state.ap = state.aL ^ (state.ap);

        // ci = ap ^ ci;
        state.ci = state.ap ^ (state.ci);

        // ci = aG & ~ci;
        state.ci = state.aG & ~(state.ci);

        // ci = cb ^ ci;
        state.ci = state.cb ^ (state.ci);

        // aL = v & ~aL;
        state.aL = state.v & ~(state.aL);

        // aL = L ^ aL;
        state.aL = state.L ^ (state.aL);

        // bT = aL ^ bT;
        state.bT = state.aL ^ (state.bT);

        // aS = bT ^ aS;
        state.aS = state.bT ^ (state.aS);

        // bT = aS | br;
        state.bT = state.aS | (state.br);

        // bT = ci ^ bT;
        state.bT = state.ci ^ (state.bT);

        // bT = bT ^ W;
        state.bT = state.bT ^ (state.W);

        // cc = bT & ~cc;
        state.cc = state.bT & ~(state.cc);

        // aS = br & aS;
        state.aS = state.br & (state.aS);

        // aS = ci ^ aS;
        state.aS = state.ci ^ (state.aS);

        // I = aS ^ I;
        state.I = state.aS ^ (state.I);

        // aS = bo & ~I;
        state.aS = state.bo & ~(state.I);

        // bq = aL ^ bq;
        state.bq = state.aL ^ (state.bq);

        // bs = bq ^ bs;
        state.bs = state.bq ^ (state.bs);

        // aX = bs ^ aX;
        state.aX = state.bs ^ (state.aX);

        // aa = aX ^ aa;
        state.aa = state.aX ^ (state.aa);

        // bX = bs ^ bX;
        state.bX = state.bs ^ (state.bX);

        // ak = bX ^ ak;
        state.ak = state.bX ^ (state.ak);

        // bX = ak & ~a;
        state.bX = state.ak & ~(state.a);

        // bX = a ^ bX;
        state.bX = state.a ^ (state.bX);

        // bs = ak & a;
        state.bs = state.ak & (state.a);

        // aK = L | aK;
        state.aK = state.L | (state.aK);

        // aK = bz ^ aK;
        state.aK = state.bz ^ (state.aK);

        // aK = h & ~aK;
        state.aK = state.h & ~(state.aK);

        // aK = bQ ^ aK;
        state.aK = state.bQ ^ (state.aK);

        // as = aK ^ as;
        state.as = state.aK ^ (state.as);

        // w = as ^ w;
        state.w = state.as ^ (state.w);

        // aU = L | aU;
        state.aU = state.L | (state.aU);

        // aU = az ^ aU;
        state.aU = state.az ^ (state.aU);

        // aU = h & ~aU;
        state.aU = state.h & ~(state.aU);

        // aU = ba ^ aU;
        state.aU = state.ba ^ (state.aU);

        // aU = aj & ~aU;
        state.aU = state.aj & ~(state.aU);

        // aU = bi ^ aU;
        state.aU = state.bi ^ (state.aU);

        // e = aU ^ e;
        state.e = state.aU ^ (state.e);

        // aU = e & u;
        state.aU = state.e & (state.u);

        // bi = u & ~aU;
        state.bi = state.u & ~(state.aU);

        // ba = e & ~u;
        state.ba = state.e & ~(state.u);

        // az = ba & ~K;
        state.az = state.ba & ~(state.K);

        // as = u & ~e;
        state.as = state.u & ~(state.e);

        // aK = K & as;
        state.aK = state.K & (state.as);

        // bQ = e ^ u;
        state.bQ = state.e ^ (state.u);

        // bz = u | e;
        state.bz = state.u | (state.e);

        // aX = bz & ~u;
        state.aX = state.bz & ~(state.u);

        // bJ = L | bJ;
        state.bJ = state.L | (state.bJ);

        // bJ = bj ^ bJ;
        state.bJ = state.bj ^ (state.bJ);

        // bJ = bJ & h;
        state.bJ = state.bJ & (state.h);

        // bJ = aZ ^ bJ;
        state.bJ = state.aZ ^ (state.bJ);

        // bJ = bJ & aj;
        state.bJ = state.bJ & (state.aj);

        // bJ = cd ^ bJ;
        state.bJ = state.cd ^ (state.bJ);

        // q = bJ ^ q;
        state.q = state.bJ ^ (state.q);

        // bd = W & ~bd;
        state.bd = state.W & ~(state.bd);

        // bd = n ^ bd;
        state.bd = state.n ^ (state.bd);

        // bd = aI | bd;
        state.bd = state.aI | (state.bd);

        // bh = W & bh;
        state.bh = state.W & (state.bh);

        // bh = bg ^ bh;
        state.bh = state.bg ^ (state.bh);

        // bU = bh ^ bU;
        state.bU = state.bh ^ (state.bU);

        // p = bU ^ p;
        state.p = state.bU ^ (state.p);

        // bU = p ^ N;
        state.bU = state.p ^ (state.N);

        // bh = bU & F;
        state.bh = state.bU & (state.F);

        // bh = bV ^ bh;
        state.bh = state.bV ^ (state.bh);

        // at = bh ^ at;
        state.at = state.bh ^ (state.at);

        // bh = p & ~aj;
        state.bh = state.p & ~(state.aj);

        // bV = aj | bh;
        state.bV = state.aj | (state.bh);

        // bV = bV & ~N;
        state.bV = state.bV & ~(state.N);

        // bg = bh & ~N;
        state.bg = state.bh & ~(state.N);

        // bg = bh ^ bg;
        state.bg = state.bh ^ (state.bg);

        // bg = bg & F;
        state.bg = state.bg & (state.F);

        // n = bh ^ N;
        state.n = state.bh ^ (state.N);

        // n = F & n;
        state.n = state.F & (state.n);

        // bh = N | bh;
        state.bh = state.N | (state.bh);

        // bJ = p ^ aj;
        state.bJ = state.p ^ (state.aj);

        // bG = bJ ^ bG;
        state.bG = state.bJ ^ (state.bG);

        // cd = p & ~N;
        state.cd = state.p & ~(state.N);

        // aq = cd ^ aq;
        state.aq = state.cd ^ (state.aq);

        // aq = aq & ~x;
        state.aq = state.aq & ~(state.x);

        // cd = p & ~N;
        state.cd = state.p & ~(state.N);

        // cd = bJ ^ cd;
        state.cd = state.bJ ^ (state.cd);

        // cd = cd & F;
        state.cd = state.cd & (state.F);

        // cd = bV ^ cd;
        state.cd = state.bV ^ (state.cd);

        // cd = x | cd;
        state.cd = state.x | (state.cd);

        // bV = p | aj;
        state.bV = state.p | (state.aj);

        // aZ = F & ~bV;
        state.aZ = state.F & ~(state.bV);

        // aZ = bU ^ aZ;
        state.aZ = state.bU ^ (state.aZ);

        // aB = aZ ^ aB;
        state.aB = state.aZ ^ (state.aB);

        // bV = N | bV;
        state.bV = state.N | (state.bV);

        // bV = p ^ bV;
        state.bV = state.p ^ (state.bV);

        // aZ = aj & ~p;
        state.aZ = state.aj & ~(state.p);

        // bU = aj & ~aZ;
        state.bU = state.aj & ~(state.aZ);

        // bU = N | bU;
        state.bU = state.N | (state.bU);

        // bU = aZ ^ bU;
        state.bU = state.aZ ^ (state.bU);

        // bU = F & bU;
        state.bU = state.F & (state.bU);

        // bU = bJ ^ bU;
        state.bU = state.bJ ^ (state.bU);

        // ce = bU ^ ce;
        state.ce = state.bU ^ (state.ce);

        // ay = aZ ^ ay;
        state.ay = state.aZ ^ (state.ay);

        // ay = ay & ~x;
        state.ay = state.ay & ~(state.x);

        // ay = bg ^ ay;
        state.ay = state.bg ^ (state.ay);

        // ay = h & ~ay;
        state.ay = state.h & ~(state.ay);

        // ay = aB ^ ay;
        state.ay = state.aB ^ (state.ay);

        // G = ay ^ G;
        state.G = state.ay ^ (state.G);

        // ay = G & ~q;
        state.ay = state.G & ~(state.q);

        // aB = G & ~ay;
        state.aB = state.G & ~(state.ay);

        // bg = a | G;
        state.bg = state.a | (state.G);

        // bU = G & q;
        state.bU = state.G & (state.q);

        // bJ = bU & a;
        state.bJ = state.bU & (state.a);

        // bj = q | G;
        state.bj = state.q | (state.G);

        // bq = q & ~G;
        state.bq = state.q & ~(state.G);

        // aL = bq | G;
        state.aL = state.bq | (state.G);

        // ci = q ^ G;
        state.ci = state.q ^ (state.G);

        // cb = a | ci;
        state.cb = state.a | (state.ci);

        // aZ = N | aZ;
        state.aZ = state.N | (state.aZ);

        // n = aZ ^ n;
        state.n = state.aZ ^ (state.n);

        // bM = n ^ bM;
        state.bM = state.n ^ (state.bM);

        // bM = h & bM;
        state.bM = state.h & (state.bM);

        // bM = ce ^ bM;
        state.bM = state.ce ^ (state.bM);

        // Y = bM ^ Y;
        state.Y = state.bM ^ (state.Y);

        // bM = p & aj;
        state.bM = state.p & (state.aj);

        // bh = bM ^ bh;
        state.bh = state.bM ^ (state.bh);

        // bh = F | bh;
        state.bh = state.F | (state.bh);

        // bh = by ^ bh;
        state.bh = state.by ^ (state.bh);

        // aQ = bh ^ aQ;
        state.aQ = state.bh ^ (state.aQ);

        // aQ = aQ & h;
        state.aQ = state.aQ & (state.h);

        // aQ = at ^ aQ;
        state.aQ = state.at ^ (state.aQ);

        // C = aQ ^ C;
        state.C = state.aQ ^ (state.C);

        // aQ = C | g;
        state.aQ = state.C | (state.g);

        // aQ = K & ~aQ;
        state.aQ = state.K & ~(state.aQ);

        // at = C | K;
        state.at = state.C | (state.K);

        // bh = C | g;
        state.bh = state.C | (state.g);

        // by = g & ~C;
        state.by = state.g & ~(state.C);

        // ce = by & ~K;
        state.ce = state.by & ~(state.K);

        // by = by & ~K;
        state.by = state.by & ~(state.K);

        // n = g & ~C;
        state.n = state.g & ~(state.C);

        // bM = bM & ~N;
        state.bM = state.bM & ~(state.N);

        // aZ = bM & F;
        state.aZ = state.bM & (state.F);

        // aZ = bG ^ aZ;
        state.aZ = state.bG ^ (state.aZ);

        // aq = aZ ^ aq;
        state.aq = state.aZ ^ (state.aq);

        // aq = h & ~aq;
        state.aq = state.h & ~(state.aq);

        // bM = F & ~bM;
        state.bM = state.F & ~(state.bM);

        // bM = bV ^ bM;
        state.bM = state.bV ^ (state.bM);

        // cd = bM ^ cd;
        state.cd = state.bM ^ (state.cd);

        // aq = cd ^ aq;
        state.aq = state.cd ^ (state.aq);

        // ac = aq ^ ac;
        state.ac = state.aq ^ (state.ac);

        // aq = ac & ~a;
        state.aq = state.ac & ~(state.a);

        // bl = W & ~bl;
        state.bl = state.W & ~(state.bl);

        // bl = aR ^ bl;
        state.bl = state.aR ^ (state.bl);

        // bd = bl ^ bd;
        state.bd = state.bl ^ (state.bd);

        // t = bd ^ t;
        state.t = state.bd ^ (state.t);

        // bd = d & ~t;
        state.bd = state.d & ~(state.t);

        // bd = bE ^ bd;
        state.bd = state.bE ^ (state.bd);

        // bd = bd & ~l;
        state.bd = state.bd & ~(state.l);

        // cg = t | cg;
        state.cg = state.t | (state.cg);

        // cg = aN ^ cg;
        state.cg = state.aN ^ (state.cg);

        // cg = cg ^ l;
        state.cg = state.cg ^ (state.l);

        // bl = aO & ~t;
        state.bl = state.aO & ~(state.t);

        // bl = bm ^ bl;
        state.bl = state.bm ^ (state.bl);

        // aR = t | aN;
        state.aR = state.t | (state.aN);

        // aR = d ^ aR;
        state.aR = state.d ^ (state.aR);

        // be = aR ^ be;
        state.be = state.aR ^ (state.be);

        // aR = J & ~t;
        state.aR = state.J & ~(state.t);

        // aR = aO ^ aR;
        state.aR = state.aO ^ (state.aR);

        // aR = aR & l;
        state.aR = state.aR & (state.l);

        // cd = t | J;
        state.cd = state.t | (state.J);

        // cd = aN ^ cd;
        state.cd = state.aN ^ (state.cd);

        // cd = l | cd;
        state.cd = state.l | (state.cd);

        // bM = t | J;
        state.bM = state.t | (state.J);

        // bV = bm ^ t;
        state.bV = state.bm ^ (state.t);

        // bV = l & ~bV;
        state.bV = state.l & ~(state.bV);

        // bV = bM ^ bV;
        state.bV = state.bM ^ (state.bV);

        // bV = af | bV;
        state.bV = state.af | (state.bV);

        // bM = d & ~t;
        state.bM = state.d & ~(state.t);

        // bM = l | bM;
        state.bM = state.l | (state.bM);

        // aZ = bE & ~t;
        state.aZ = state.bE & ~(state.t);

        // aZ = bE ^ aZ;
        state.aZ = state.bE ^ (state.aZ);

        // bw = aZ ^ bw;
        state.bw = state.aZ ^ (state.bw);

        // bw = af | bw;
        state.bw = state.af | (state.bw);

        // bd = aZ ^ bd;
        state.bd = state.aZ ^ (state.bd);

        // bd = af | bd;
        state.bd = state.af | (state.bd);

        // aR = aZ ^ aR;
        state.aR = state.aZ ^ (state.aR);

        // aR = aR & ~af;
        state.aR = state.aR & ~(state.af);

        // aR = t ^ aR;
        state.aR = state.t ^ (state.aR);

        // aR = B & ~aR;
        state.aR = state.B & ~(state.aR);

        // cf = aZ ^ cf;
        state.cf = state.aZ ^ (state.cf);

        // aZ = l | t;
        state.aZ = state.l | (state.t);

        // bV = aZ ^ bV;
        state.bV = state.aZ ^ (state.bV);

        // bV = B & ~bV;
        state.bV = state.B & ~(state.bV);

        // aZ = bm & ~t;
        state.aZ = state.bm & ~(state.t);

        // aZ = J ^ aZ;
        state.aZ = state.J ^ (state.aZ);

        // aZ = aZ & l;
        state.aZ = state.aZ & (state.l);

        // aZ = J ^ aZ;
        state.aZ = state.J ^ (state.aZ);

        // aZ = af | aZ;
        state.aZ = state.af | (state.aZ);

        // bG = t | aN;
        state.bG = state.t | (state.aN);

        // bE = bE & ~t;
        state.bE = state.bE & ~(state.t);

        // bE = aO ^ bE;
        state.bE = state.aO ^ (state.bE);

        // ax = bE ^ ax;
        state.ax = state.bE ^ (state.ax);

        // ax = ax & ~af;
        state.ax = state.ax & ~(state.af);

        // ax = cg ^ ax;
        state.ax = state.cg ^ (state.ax);

        // cg = bv & ~t;
        state.cg = state.bv & ~(state.t);

        // cg = d ^ cg;
        state.cg = state.d ^ (state.cg);

        // cg = cg & l;
        state.cg = state.cg & (state.l);

        // cg = bG ^ cg;
        state.cg = state.bG ^ (state.cg);

        // bw = cg ^ bw;
        state.bw = state.cg ^ (state.bw);

        // bm = bm & ~t;
        state.bm = state.bm & ~(state.t);

        // bm = aN ^ bm;
        state.bm = state.aN ^ (state.bm);

        // aN = l & ~bm;
        state.aN = state.l & ~(state.bm);

        // aN = bl ^ aN;
        state.aN = state.bl ^ (state.aN);

        // aZ = aN ^ aZ;
        state.aZ = state.aN ^ (state.aZ);

        // bV = aZ ^ bV;
        state.bV = state.aZ ^ (state.bV);

        // Q = bV ^ Q;
        state.Q = state.bV ^ (state.Q);

        // bM = bm ^ bM;
        state.bM = state.bm ^ (state.bM);

        // bd = bM ^ bd;
        state.bd = state.bM ^ (state.bd);

        // aR = bd ^ aR;
        state.aR = state.bd ^ (state.aR);

        // M = aR ^ M;
        state.M = state.aR ^ (state.M);

        // ch = t | ch;
        state.ch = state.t | (state.ch);

        // ch = bv ^ ch;
        state.ch = state.bv ^ (state.ch);

        // cd = ch ^ cd;
        state.cd = state.ch ^ (state.cd);

        // cd = cd & ~af;
        state.cd = state.cd & ~(state.af);

        // cd = cf ^ cd;
        state.cd = state.cf ^ (state.cd);

        // cd = B & ~cd;
        state.cd = state.B & ~(state.cd);

        // cd = bw ^ cd;
        state.cd = state.bw ^ (state.cd);

        // y = cd ^ y;
        state.y = state.cd ^ (state.y);

        // cd = c | y;
        state.cd = state.c | (state.y);

        // aP = cd ^ aP;
        state.aP = state.cd ^ (state.aP);

        // cc = aP ^ cc;
        state.cc = state.aP ^ (state.cc);

        // cc = G & ~cc;
        state.cc = state.G & ~(state.cc);

        // cd = bF | cd;
        state.cd = state.bF | (state.cd);

        // cd = bT | cd;
        state.cd = state.bT | (state.cd);

        // aL = y & aL;
        state.aL = state.y & (state.aL);

        // aL = G ^ aL;
        state.aL = state.G ^ (state.aL);

        // bw = bF | y;
        state.bw = state.bF | (state.y);

        // cf = y & bq;
        state.cf = state.y & (state.bq);

        // bv = c ^ y;
        state.bv = state.c ^ (state.y);

        // aR = bT | bv;
        state.aR = state.bT | (state.bv);

        // bd = bv & ~bF;
        state.bd = state.bv & ~(state.bF);

        // bd = c ^ bd;
        state.bd = state.c ^ (state.bd);

        // bM = bv ^ bF;
        state.bM = state.bv ^ (state.bF);

        // bm = bv & ~bF;
        state.bm = state.bv & ~(state.bF);

        // bV = y & G;
        state.bV = state.y & (state.G);

        // bV = a | bV;
        state.bV = state.a | (state.bV);

        // bV = aL ^ bV;
        state.bV = state.aL ^ (state.bV);

        // aL = c & ~y;
        state.aL = state.c & ~(state.y);

        // aZ = aL & ~bF;
        state.aZ = state.aL & ~(state.bF);

        // aZ = aZ & ~bT;
        state.aZ = state.aZ & ~(state.bT);

        // cd = aL ^ cd;
        state.cd = state.aL ^ (state.cd);

        // cd = G & ~cd;
        state.cd = state.G & ~(state.cd);

        // aN = aL | y;
        state.aN = state.aL | (state.y);

        // bl = aN ^ bF;
        state.bl = state.aN ^ (state.bF);

        // aZ = bl ^ aZ;
        state.aZ = state.bl ^ (state.aZ);

        // aL = aL & ~bT;
        state.aL = state.aL & ~(state.bT);

        // aL = aP ^ aL;
        state.aL = state.aP ^ (state.aL);

        // aL = G & aL;
        state.aL = state.G & (state.aL);

        // aL = aZ ^ aL;
        state.aL = state.aZ ^ (state.aL);

        // aZ = y & c;
        state.aZ = state.y & (state.c);

        // aP = aZ & ~bT;
        state.aP = state.aZ & ~(state.bT);

        // aP = bd ^ aP;
        state.aP = state.bd ^ (state.aP);

        // aP = G & ~aP;
        state.aP = state.G & ~(state.aP);

        // bl = aZ & ~bF;
        state.bl = state.aZ & ~(state.bF);

        // bl = aZ ^ bl;
        state.bl = state.aZ ^ (state.bl);

        // aR = bl ^ aR;
        state.aR = state.bl ^ (state.aR);

        // aR = G & ~aR;
        state.aR = state.G & ~(state.aR);

        // bl = bl & ~bT;
        state.bl = state.bl & ~(state.bT);

        // bl = bw ^ bl;
        state.bl = state.bw ^ (state.bl);

        // aP = bl ^ aP;
        state.aP = state.bl ^ (state.aP);

        // aZ = bT | aZ;
        state.aZ = state.bT | (state.aZ);

        // aZ = bM ^ aZ;
        state.aZ = state.bM ^ (state.aZ);

        // cd = aZ ^ cd;
        state.cd = state.aZ ^ (state.cd);

        // aZ = ci ^ y;
        state.aZ = state.ci ^ (state.y);

        // bM = y & ~bq;
        state.bM = state.y & ~(state.bq);

        // bM = bU ^ bM;
        state.bM = state.bU ^ (state.bM);

        // bl = y & bU;
        state.bl = state.y & (state.bU);

        // cb = bl ^ cb;
        state.cb = state.bl ^ (state.cb);

        // bl = y & ~bF;
        state.bl = state.y & ~(state.bF);

        // bK = y ^ bK;
        state.bK = state.y ^ (state.bK);

        // bw = bT & ~bK;
        state.bw = state.bT & ~(state.bK);

        // bw = bd ^ bw;
        state.bw = state.bd ^ (state.bw);

        // aR = bw ^ aR;
        state.aR = state.bw ^ (state.aR);

        // bw = y & ~ci;
        state.bw = state.y & ~(state.ci);

        // bw = ci ^ bw;
        state.bw = state.ci ^ (state.bw);

        // bj = y & ~bj;
        state.bj = state.y & ~(state.bj);

        // bj = bq ^ bj;
        state.bj = state.bq ^ (state.bj);

        // bd = y & ~c;
        state.bd = state.y & ~(state.c);

        // cg = y & ~bd;
        state.cg = state.y & ~(state.bd);

        // bG = bF | cg;
        state.bG = state.bF | (state.cg);

        // bG = bv ^ bG;
        state.bG = state.bv ^ (state.bG);

        // bG = bG & ~bT;
        state.bG = state.bG & ~(state.bT);

        // bG = bK ^ bG;
        state.bG = state.bK ^ (state.bG);

        // cc = bG ^ cc;
        state.cc = state.bG ^ (state.cc);

        // bm = cg ^ bm;
        state.bm = state.cg ^ (state.bm);

        // bl = cg ^ bl;
        state.bl = state.cg ^ (state.bl);

        // cg = bd & ~bF;
        state.cg = state.bd & ~(state.bF);

        // cg = bd ^ cg;
        state.cg = state.bd ^ (state.cg);

        // bG = G & ~cg;
        state.bG = state.G & ~(state.cg);

        // bK = bF | bd;
        state.bK = state.bF | (state.bd);

        // bK = bd ^ bK;
        state.bK = state.bd ^ (state.bK);

        // bK = bT & ~bK;
        state.bK = state.bT & ~(state.bK);

        // bK = bv ^ bK;
        state.bK = state.bv ^ (state.bK);

        // bG = bK ^ bG;
        state.bG = state.bK ^ (state.bG);

        // bK = bT | bd;
        state.bK = state.bT | (state.bd);

        // bK = bl ^ bK;
        state.bK = state.bl ^ (state.bK);

        // bK = G & bK;
        state.bK = state.G & (state.bK);

        // bK = cg ^ bK;
        state.bK = state.cg ^ (state.bK);

        // bd = bF | bd;
        state.bd = state.bF | (state.bd);

        // bd = aN ^ bd;
        state.bd = state.aN ^ (state.bd);

        // bd = bT | bd;
        state.bd = state.bT | (state.bd);

        // bd = bm ^ bd;
        state.bd = state.bm ^ (state.bd);

        // bd = bd ^ G;
        state.bd = state.bd ^ (state.G);

        // bm = y & ~ay;
        state.bm = state.y & ~(state.ay);

        // bm = aB ^ bm;
        state.bm = state.aB ^ (state.bm);

        // aN = a | bm;
        state.aN = state.a | (state.bm);

        // aN = bj ^ aN;
        state.aN = state.bj ^ (state.aN);

        // bm = a | bm;
        state.bm = state.a | (state.bm);

        // bm = ay ^ bm;
        state.bm = state.ay ^ (state.bm);

        // bj = y & ~G;
        state.bj = state.y & ~(state.G);

        // bj = bq ^ bj;
        state.bj = state.bq ^ (state.bj);

        // bj = a | bj;
        state.bj = state.a | (state.bj);

        // bj = bM ^ bj;
        state.bj = state.bM ^ (state.bj);

        // aB = y & ~aB;
        state.aB = state.y & ~(state.aB);

        // aB = ci ^ aB;
        state.aB = state.ci ^ (state.aB);

        // aB = a | aB;
        state.aB = state.a | (state.aB);

        // aB = cf ^ aB;
        state.aB = state.cf ^ (state.aB);

        // cf = y & ~G;
        state.cf = state.y & ~(state.G);

        // cf = G ^ cf;
        state.cf = state.G ^ (state.cf);

        // ci = cf & ~a;
        state.ci = state.cf & ~(state.a);

        // ci = y ^ ci;
        state.ci = state.y ^ (state.ci);

        // cf = a | cf;
        state.cf = state.a | (state.cf);

        // ay = y & ay;
        state.ay = state.y & (state.ay);

        // ay = G ^ ay;
        state.ay = state.G ^ (state.ay);

        // cf = ay ^ cf;
        state.cf = state.ay ^ (state.cf);

        // bM = a | ay;
        state.bM = state.a | (state.ay);

        // bM = aZ ^ bM;
        state.bM = state.aZ ^ (state.bM);

        // bq = y & ~G;
        state.bq = state.y & ~(state.G);

        // bq = a | bq;
        state.bq = state.a | (state.bq);

        // bq = bw ^ bq;
        state.bq = state.bw ^ (state.bq);

        // bU = y & bU;
        state.bU = state.y & (state.bU);

        // bU = q ^ bU;
        state.bU = state.q ^ (state.bU);

        // bU = a & bU;
        state.bU = state.a & (state.bU);

        // bU = aZ ^ bU;
        state.bU = state.aZ ^ (state.bU);

        // aJ = ch ^ aJ;
        state.aJ = state.ch ^ (state.aJ);

        // aJ = af | aJ;
        state.aJ = state.af | (state.aJ);

        // aJ = be ^ aJ;
        state.aJ = state.be ^ (state.aJ);

        // aJ = aJ & B;
        state.aJ = state.aJ & (state.B);

        // aJ = ax ^ aJ;
        state.aJ = state.ax ^ (state.aJ);

        // S = aJ ^ S;
        state.S = state.aJ ^ (state.S);

        // aJ = S & ~g;
        state.aJ = state.S & ~(state.g);

        // ax = g & ~S;
        state.ax = state.g & ~(state.S);

        // be = ax & ~C;
        state.be = state.ax & ~(state.C);

        // be = ax ^ be;
        state.be = state.ax ^ (state.be);

        // be = be & ~K;
        state.be = state.be & ~(state.K);

        // ax = ax & ~C;
        state.ax = state.ax & ~(state.C);

        // ax = aJ ^ ax;
        state.ax = state.aJ ^ (state.ax);

        // ch = ax & ~K;
        state.ch = state.ax & ~(state.K);

        // ax = ax & ~K;
        state.ax = state.ax & ~(state.K);

        // aZ = S ^ g;
        state.aZ = state.S ^ (state.g);

        // bw = aZ & ~C;
        state.bw = state.aZ & ~(state.C);

        // cg = S & g;
        state.cg = state.S & (state.g);

        // bl = g & ~cg;
        state.bl = state.g & ~(state.cg);

        // at = bl ^ at;
        state.at = state.bl ^ (state.at);

        // bv = C | bl;
        state.bv = state.C | (state.bl);

        // bv = aJ ^ bv;
        state.bv = state.aJ ^ (state.bv);

        // bv = bv ^ K;
        state.bv = state.bv ^ (state.K);

        // bh = bl ^ bh;
        state.bh = state.bl ^ (state.bh);

        // bE = bh & ~K;
        state.bE = state.bh & ~(state.K);

        // ax = bh ^ ax;
        state.ax = state.bh ^ (state.ax);

        // n = cg ^ n;
        state.n = state.cg ^ (state.n);

        // ce = n ^ ce;
        state.ce = state.n ^ (state.ce);

        // aO = cg & ~C;
        state.aO = state.cg & ~(state.C);

        // aO = aO & ~K;
        state.aO = state.aO & ~(state.K);

        // aO = bl ^ aO;
        state.aO = state.bl ^ (state.aO);

        // bl = C | cg;
        state.bl = state.C | (state.cg);

        // ap = g | S;
        state.ap = state.g | (state.S);

        // bk = ap & ~C;
        state.bk = state.ap & ~(state.C);

        // bt = C | ap;
        state.bt = state.C | (state.ap);

        // bt = ap ^ bt;
        state.bt = state.ap ^ (state.bt);

        // bt = bt ^ K;
        state.bt = state.bt ^ (state.K);

        // ah = C | ap;
        state.ah = state.C | (state.ap);

        // ah = aJ ^ ah;
        state.ah = state.aJ ^ (state.ah);

        // au = ah ^ au;
        state.au = state.ah ^ (state.au);

        // ah = ap & ~C;
        state.ah = state.ap & ~(state.C);

        // ah = cg ^ ah;
        state.ah = state.cg ^ (state.ah);

        // ah = ah & ~K;
        state.ah = state.ah & ~(state.K);

        // aJ = ap & ~g;
        state.aJ = state.ap & ~(state.g);

        // ch = aJ ^ ch;
        state.ch = state.aJ ^ (state.ch);

        // bw = aJ ^ bw;
        state.bw = state.aJ ^ (state.bw);

        // by = bw ^ by;
        state.by = state.bw ^ (state.by);

        // bw = K & ~bw;
        state.bw = state.K & ~(state.bw);

        // bw = bh ^ bw;
        state.bw = state.bh ^ (state.bw);

        // bh = C | aJ;
        state.bh = state.C | (state.aJ);

        // bh = cg ^ bh;
        state.bh = state.cg ^ (state.bh);

        // bE = bh ^ bE;
        state.bE = state.bh ^ (state.bE);

        // bk = aJ ^ bk;
        state.bk = state.aJ ^ (state.bk);

        // bk = K | bk;
        state.bk = state.K | (state.bk);

        // bk = n ^ bk;
        state.bk = state.n ^ (state.bk);

        // ap = C | ap;
        state.ap = state.C | (state.ap);

        // ap = aZ ^ ap;
        state.ap = state.aZ ^ (state.ap);

        // ah = ap ^ ah;
        state.ah = state.ap ^ (state.ah);

        // W = aA & W;
        state.W = state.aA & (state.W);

        // W = ar ^ W;
        state.W = state.ar ^ (state.W);

        // aI = W | aI;
        state.aI = state.W | (state.aI);

        // aI = bB ^ aI;
        state.aI = state.bB ^ (state.aI);

        // b = aI ^ b;
        state.b = state.aI ^ (state.b);

        // aI = r & b;
        state.aI = state.r & (state.b);

        // bB = r & ~aI;
        state.bB = state.r & ~(state.aI);

        // bB = z | bB;
        state.bB = state.z | (state.bB);

        // bB = H & bB;
        state.bB = state.H & (state.bB);

        // av = aI ^ av;
        state.av = state.aI ^ (state.av);

        // av = H & ~av;
        state.av = state.H & ~(state.av);

        // bD = av ^ bD;
        state.bD = state.av ^ (state.bD);

        // bD = al | bD;
        state.bD = state.al | (state.bD);

        // av = aI & ~z;
        state.av = state.aI & ~(state.z);

        // av = aI ^ av;
        state.av = state.aI ^ (state.av);

        // aI = H & av;
        state.aI = state.H & (state.av);

        // av = H & ~av;
        state.av = state.H & ~(state.av);

        // W = b ^ r;
        state.W = state.b ^ (state.r);

        // ar = z | W;
        state.ar = state.z | (state.W);

        // aA = z | W;
        state.aA = state.z | (state.W);

        // aA = W ^ aA;
        state.aA = state.W ^ (state.aA);

        // aA = H & ~aA;
        state.aA = state.H & ~(state.aA);

        // ap = W & ~z;
        state.ap = state.W & ~(state.z);

        // ap = W ^ ap;
        state.ap = state.W ^ (state.ap);

        // aI = ap ^ aI;
        state.aI = state.ap ^ (state.aI);

        // bB = ap ^ bB;
        state.bB = state.ap ^ (state.bB);

        // aH = W ^ aH;
        state.aH = state.W ^ (state.aH);

        // aA = aH ^ aA;
        state.aA = state.aH ^ (state.aA);

        // aA = j | aA;
        state.aA = state.j | (state.aA);

        // aA = bB ^ aA;
        state.aA = state.bB ^ (state.aA);

        // aA = al | aA;
        state.aA = state.al | (state.aA);

        // bB = H & aH;
        state.bB = state.H & (state.aH);

        // aH = aH & ~H;
        state.aH = state.aH & ~(state.H);

        // W = z | W;
        state.W = state.z | (state.W);

        // W = b ^ W;
        state.W = state.b ^ (state.W);

        // ap = b & ~r;
        state.ap = state.b & ~(state.r);

        // ap = ap ^ z;
        state.ap = state.ap ^ (state.z);

        // aH = ap ^ aH;
        state.aH = state.ap ^ (state.aH);

        // aZ = z | b;
        state.aZ = state.z | (state.b);

        // aZ = H & ~aZ;
        state.aZ = state.H & ~(state.aZ);

        // aZ = W ^ aZ;
        state.aZ = state.W ^ (state.aZ);

        // aZ = aZ & ~j;
        state.aZ = state.aZ & ~(state.j);

        // W = b | r;
        state.W = state.b | (state.r);

        // n = H & W;
        state.n = state.H & (state.W);

        // n = ap ^ n;
        state.n = state.ap ^ (state.n);

        // aZ = n ^ aZ;
        state.aZ = state.n ^ (state.aZ);

        // W = W & ~r;
        state.W = state.W & ~(state.r);

        // bB = W ^ bB;
        state.bB = state.W ^ (state.bB);

        // bB = j | bB;
        state.bB = state.j | (state.bB);

        // bB = aI ^ bB;
        state.bB = state.aI ^ (state.bB);

        // bB = al & bB;
        state.bB = state.al & (state.bB);

        // an = b | an;
        state.an = state.b | (state.an);

        // an = aT ^ an;
        state.an = state.aT ^ (state.an);

        // ai = an ^ ai;
        state.ai = state.an ^ (state.ai);

        // an = M | ai;
        state.an = state.M | (state.ai);

        // by = ai & ~by;
        state.by = state.ai & ~(state.by);

        // by = ax ^ by;
        state.by = state.ax ^ (state.by);

        // at = ai & at;
        state.at = state.ai & (state.at);

        // at = be ^ at;
        state.at = state.be ^ (state.at);

        // at = at | aa;
        state.at = state.at | (state.aa);

        // be = ai & ~w;
        state.be = state.ai & ~(state.w);

        // ax = w | be;
        state.ax = state.w | (state.be);

        // aQ = ai & ~aQ;
        state.aQ = state.ai & ~(state.aQ);

        // aQ = bE ^ aQ;
        state.aQ = state.bE ^ (state.aQ);

        // bl = ai & ~bl;
        state.bl = state.ai & ~(state.bl);

        // bl = ch ^ bl;
        state.bl = state.ch ^ (state.bl);

        // bl = aa | bl;
        state.bl = state.aa | (state.bl);

        // ch = w | ai;
        state.ch = state.w | (state.ai);

        // aO = ai & aO;
        state.aO = state.ai & (state.aO);

        // aO = bv ^ aO;
        state.aO = state.bv ^ (state.aO);

        // at = aO ^ at;
        state.at = state.aO ^ (state.at);

        // d = at ^ d;
        state.d = state.at ^ (state.d);

        // ah = ai & ~ah;
        state.ah = state.ai & ~(state.ah);

        // ah = bw ^ ah;
        state.ah = state.bw ^ (state.ah);

        // bl = ah ^ bl;
        state.bl = state.ah ^ (state.bl);

        // bl = bl ^ r;
        state.bl = state.bl ^ (state.r);

        // ah = ai & w;
        state.ah = state.ai & (state.w);

        // bw = w & ~ai;
        state.bw = state.w & ~(state.ai);

        // at = M & ~bw;
        state.at = state.M & ~(state.bw);

        // aO = w & ~bw;
        state.aO = state.w & ~(state.bw);

        // au = ai & au;
        state.au = state.ai & (state.au);

        // au = bt ^ au;
        state.au = state.bt ^ (state.au);

        // au = aa | au;
        state.au = state.aa | (state.au);

        // au = aQ ^ au;
        state.au = state.aQ ^ (state.au);

        // x = au ^ x;
        state.x = state.au ^ (state.x);

        // ce = ai & ce;
        state.ce = state.ai & (state.ce);

        // ce = bk ^ ce;
        state.ce = state.bk ^ (state.ce);

        // ce = ce & ~aa;
        state.ce = state.ce & ~(state.aa);

        // ce = by ^ ce;
        state.ce = state.by ^ (state.ce);

        // f = ce ^ f;
        state.f = state.ce ^ (state.f);

        // ce = ai ^ w;
        state.ce = state.ai ^ (state.w);

        // bx = b | bx;
        state.bx = state.b | (state.bx);

        // bx = aC ^ bx;
        state.bx = state.aC ^ (state.bx);

        // k = bx ^ k;
        state.k = state.bx ^ (state.k);

        // bx = b & ~z;
        state.bx = state.b & ~(state.z);

        // bx = r ^ bx;
        state.bx = state.r ^ (state.bx);

        // av = bx ^ av;
        state.av = state.bx ^ (state.av);

        // bx = z | b;
        state.bx = state.z | (state.b);

        // bx = b ^ bx;
        state.bx = state.b ^ (state.bx);

        // aC = H & ~bx;
        state.aC = state.H & ~(state.bx);

        // aC = ar ^ aC;
        state.aC = state.ar ^ (state.aC);

        // aC = j | aC;
        state.aC = state.j | (state.aC);

        // bH = b | bH;
        state.bH = state.b | (state.bH);

        // bH = bW ^ bH;
        state.bH = state.bW ^ (state.bH);

        // i = bH ^ i;
        state.i = state.bH ^ (state.i);

        // bV = i & bV;
        state.bV = state.i & (state.bV);

        // bV = bm ^ bV;
        state.bV = state.bm ^ (state.bV);

        // bV = ak & bV;
        state.bV = state.ak & (state.bV);

        // cb = i & cb;
        state.cb = state.i & (state.cb);

        // cb = aB ^ cb;
        state.cb = state.aB ^ (state.cb);

        // cb = cb | ak;
        state.cb = state.cb | (state.ak);

        // ay = i & ay;
        state.ay = state.i & (state.ay);

        // ay = bJ ^ ay;
        state.ay = state.bJ ^ (state.ay);

        // ay = ak | ay;
        state.ay = state.ak | (state.ay);

        // bq = i & bq;
        state.bq = state.i & (state.bq);

        // bq = aN ^ bq;
        state.bq = state.aN ^ (state.bq);

        // bq = bq & ~ak;
        state.bq = state.bq & ~(state.ak);

        // cf = i & cf;
        state.cf = state.i & (state.cf);

        // cf = bj ^ cf;
        state.cf = state.bj ^ (state.cf);

        // ay = cf ^ ay;
        state.ay = state.cf ^ (state.ay);

        // P = ay ^ P;
        state.P = state.ay ^ (state.P);

        // ci = i & ~ci;
        state.ci = state.i & ~(state.ci);

        // ci = bM ^ ci;
        state.ci = state.bM ^ (state.ci);

        // cb = ci ^ cb;
        state.cb = state.ci ^ (state.cb);

        // B = cb ^ B;
        state.B = state.cb ^ (state.B);

        // cb = f & ~B;
        state.cb = state.f & ~(state.B);

        // cb = f ^ cb;
        state.cb = state.f ^ (state.cb);

        // bM = B | f;
        state.bM = state.B | (state.f);

        // ay = f ^ B;
        state.ay = state.f ^ (state.B);

        // cf = f & ~B;
        state.cf = state.f & ~(state.B);

        // bV = ci ^ bV;
        state.bV = state.ci ^ (state.bV);

        // F = bV ^ F;
        state.F = state.bV ^ (state.F);

        // bg = i & bg;
        state.bg = state.i & (state.bg);

        // bg = bU ^ bg;
        state.bg = state.bU ^ (state.bg);

        // bq = bg ^ bq;
        state.bq = state.bg ^ (state.bq);

        // aG = bq ^ aG;
        state.aG = state.bq ^ (state.aG);

        // bq = f | aG;
        state.bq = state.f | (state.aG);

        // bg = f & ~aG;
        state.bg = state.f & ~(state.aG);

        // am = am & ~b;
        state.am = state.am & ~(state.b);

        // am = bP ^ am;
        state.am = state.bP ^ (state.am);

        // ag = am ^ ag;
        state.ag = state.am ^ (state.ag);

        // am = Q & ag;
        state.am = state.Q & (state.ag);

        // bP = I ^ ag;
        state.bP = state.I ^ (state.ag);

        // bU = Q & bP;
        state.bU = state.Q & (state.bP);

        // bV = I & ~ag;
        state.bV = state.I & ~(state.ag);

        // ci = ag | bV;
        state.ci = state.ag | (state.bV);

        // bj = I | ag;
        state.bj = state.I | (state.ag);

        // aN = ag & ~I;
        state.aN = state.ag & ~(state.I);

        // bJ = ag & ~aN;
        state.bJ = state.ag & ~(state.aN);

        // aB = Y & ~aN;
        state.aB = state.Y & ~(state.aN);

        // bm = b & ~z;
        state.bm = state.b & ~(state.z);

        // bH = bm & ~H;
        state.bH = state.bm & ~(state.H);

        // bH = j | bH;
        state.bH = state.j | (state.bH);

        // bH = aH ^ bH;
        state.bH = state.aH ^ (state.bH);

        // bD = bH ^ bD;
        state.bD = state.bH ^ (state.bD);

        // O = bD ^ O;
        state.O = state.bD ^ (state.O);

        // bK = O & ~bK;
        state.bK = state.O & ~(state.bK);

        // bK = bG ^ bK;
        state.bK = state.bG ^ (state.bK);

        // p = bK ^ p;
        state.p = state.bK ^ (state.p);

        // bK = p & ~x;
        state.bK = state.p & ~(state.x);

        // bG = F | p;
        state.bG = state.F | (state.p);

        // bD = p & x;
        state.bD = state.p & (state.x);

        // aL = O & ~aL;
        state.aL = state.O & ~(state.aL);

        // aL = cc ^ aL;
        state.aL = state.cc ^ (state.aL);

        // aL = aL ^ b;
        state.aL = state.aL ^ (state.b);

        // cc = aL & bl;
        state.cc = state.aL & (state.bl);

        // aR = O & ~aR;
        state.aR = state.O & ~(state.aR);

        // aR = bd ^ aR;
        state.aR = state.bd ^ (state.aR);

        // L = aR ^ L;
        state.L = state.aR ^ (state.L);

        // aR = L & ~f;
        state.aR = state.L & ~(state.f);

        // bd = f | L;
        state.bd = state.f | (state.L);

        // aP = O & aP;
        state.aP = state.O & (state.aP);

        // aP = cd ^ aP;
        state.aP = state.cd ^ (state.aP);

        // t = aP ^ t;
        state.t = state.aP ^ (state.t);

        // aP = t & ~B;
        state.aP = state.t & ~(state.B);

        // cd = B | t;
        state.cd = state.B | (state.t);

        // bm = H & bm;
        state.bm = state.H & (state.bm);

        // bm = bx ^ bm;
        state.bm = state.bx ^ (state.bm);

        // bm = j | bm;
        state.bm = state.j | (state.bm);

        // bm = av ^ bm;
        state.bm = state.av ^ (state.bm);

        // bB = bm ^ bB;
        state.bB = state.bm ^ (state.bB);

        // A = bB ^ A;
        state.A = state.bB ^ (state.A);

        // bB = A & ~bj;
        state.bB = state.A & ~(state.bj);

        // bB = Q & bB;
        state.bB = state.Q & (state.bB);

        // av = A & ~ag;
        state.av = state.A & ~(state.ag);

        // av = Q | av;
        state.av = state.Q | (state.av);

        // bj = bj ^ A;
        state.bj = state.bj ^ (state.A);

        // bB = bj ^ bB;
        state.bB = state.bj ^ (state.bB);

        // bx = A & I;
        state.bx = state.A & (state.I);

        // bx = ag ^ bx;
        state.bx = state.ag ^ (state.bx);

        // bx = Q & bx;
        state.bx = state.Q & (state.bx);

        // bH = A & ~aN;
        state.bH = state.A & ~(state.aN);

        // bH = bV ^ bH;
        state.bH = state.bV ^ (state.bH);

        // aH = Q & bH;
        state.aH = state.Q & (state.bH);

        // aH = bJ ^ aH;
        state.aH = state.bJ ^ (state.aH);

        // bW = A & ci;
        state.bW = state.A & (state.ci);

        // bW = I ^ bW;
        state.bW = state.I ^ (state.bW);

        // am = bW ^ am;
        state.am = state.bW ^ (state.am);

        // am = Y & am;
        state.am = state.Y & (state.am);

        // bW = bF | A;
        state.bW = state.bF | (state.A);

        // ar = c | bW;
        state.ar = state.c | (state.bW);

        // bW = c | bW;
        state.bW = state.c | (state.bW);

        // bW = A ^ bW;
        state.bW = state.A ^ (state.bW);

        // by = A & ~I;
        state.by = state.A & ~(state.I);

        // by = bP ^ by;
        state.by = state.bP ^ (state.by);

        // bk = Q & by;
        state.bk = state.Q & (state.by);

        // by = by & ~Q;
        state.by = state.by & ~(state.Q);

        // au = A & ~bJ;
        state.au = state.A & ~(state.bJ);

        // au = ag ^ au;
        state.au = state.ag ^ (state.au);

        // aQ = A & bF;
        state.aQ = state.A & (state.bF);

        // bt = aQ & ~I;
        state.bt = state.aQ & ~(state.I);

        // bt = bo ^ bt;
        state.bt = state.bo ^ (state.bt);

        // bt = bt & ~bb;
        state.bt = state.bt & ~(state.bb);

        // bv = aQ & ~c;
        state.bv = state.aQ & ~(state.c);

        // bE = aQ ^ c;
        state.bE = state.aQ ^ (state.c);

        // bE = bE | I;
        state.bE = state.bE | (state.I);

        // bE = aQ ^ bE;
        state.bE = state.aQ ^ (state.bE);

        // bE = bb | bE;
        state.bE = state.bb | (state.bE);

        // aT = A & ~aN;
        state.aT = state.A & ~(state.aN);

        // aT = aN ^ aT;
        state.aT = state.aN ^ (state.aT);

        // aT = aT & ~Q;
        state.aT = state.aT & ~(state.Q);

        // aT = bH ^ aT;
        state.aT = state.bH ^ (state.aT);

        // aB = aT ^ aB;
        state.aB = state.aT ^ (state.aB);

        // aT = bF ^ A;
        state.aT = state.bF ^ (state.A);

        // ar = aT ^ ar;
        state.ar = state.aT ^ (state.ar);

        // bH = I & ar;
        state.bH = state.I & (state.ar);

        // bH = bb | bH;
        state.bH = state.bb | (state.bH);

        // ar = I & ~ar;
        state.ar = state.I & ~(state.ar);

        // aI = c | aT;
        state.aI = state.c | (state.aT);

        // W = aI | I;
        state.W = state.aI | (state.I);

        // W = bW ^ W;
        state.W = state.bW ^ (state.W);

        // bE = W ^ bE;
        state.bE = state.W ^ (state.bE);

        // bE = k & bE;
        state.bE = state.k & (state.bE);

        // aI = aI & ~I;
        state.aI = state.aI & ~(state.I);

        // W = A & ~bF;
        state.W = state.A & ~(state.bF);

        // aS = W ^ aS;
        state.aS = state.W ^ (state.aS);

        // aS = aS & ~bb;
        state.aS = state.aS & ~(state.bb);

        // bW = W ^ c;
        state.bW = state.W ^ (state.c);

        // W = A & ~W;
        state.W = state.A & ~(state.W);

        // W = c | W;
        state.W = state.c | (state.W);

        // W = aQ ^ W;
        state.W = state.aQ ^ (state.W);

        // W = I & ~W;
        state.W = state.I & ~(state.W);

        // W = aT ^ W;
        state.W = state.aT ^ (state.W);

        // n = A & aN;
        state.n = state.A & (state.aN);

        // n = aN ^ n;
        state.n = state.aN ^ (state.n);

        // n = Q & ~n;
        state.n = state.Q & ~(state.n);

        // n = bj ^ n;
        state.n = state.bj ^ (state.n);

        // am = n ^ am;
        state.am = state.n ^ (state.am);

        // n = A & ~I;
        state.n = state.A & ~(state.I);

        // n = ag ^ n;
        state.n = state.ag ^ (state.n);

        // by = n ^ by;
        state.by = state.n ^ (state.by);

        // by = Y & ~by;
        state.by = state.Y & ~(state.by);

        // bj = Q & ~n;
        state.bj = state.Q & ~(state.n);

        // bj = au ^ bj;
        state.bj = state.au ^ (state.bj);

        // bj = Y & bj;
        state.bj = state.Y & (state.bj);

        // au = A & ~bP;
        state.au = state.A & ~(state.bP);

        // au = bP ^ au;
        state.au = state.bP ^ (state.au);

        // bU = au ^ bU;
        state.bU = state.au ^ (state.bU);

        // bU = Y & ~bU;
        state.bU = state.Y & ~(state.bU);

        // bU = aH ^ bU;
        state.bU = state.aH ^ (state.bU);

        // bU = e | bU;
        state.bU = state.e | (state.bU);

        // au = Q & ~au;
        state.au = state.Q & ~(state.au);

        // aH = A & ~bV;
        state.aH = state.A & ~(state.bV);

        // aH = bP ^ aH;
        state.aH = state.bP ^ (state.aH);

        // aH = Q | aH;
        state.aH = state.Q | (state.aH);

        // aH = n ^ aH;
        state.aH = state.n ^ (state.aH);

        // bj = aH ^ bj;
        state.bj = state.aH ^ (state.bj);

        // bU = bj ^ bU;
        state.bU = state.bj ^ (state.bU);

        // h = bU ^ h;
        state.h = state.bU ^ (state.h);

        // bG = h & bG;
        state.bG = state.h & (state.bG);

        // bU = A & ~I;
        state.bU = state.A & ~(state.I);

        // bU = bJ ^ bU;
        state.bU = state.bJ ^ (state.bU);

        // bJ = Q & ~bU;
        state.bJ = state.Q & ~(state.bU);

        // bJ = bU ^ bJ;
        state.bJ = state.bU ^ (state.bJ);

        // bU = A & ag;
        state.bU = state.A & (state.ag);

        // bU = bP ^ bU;
        state.bU = state.bP ^ (state.bU);

        // bP = Q & bU;
        state.bP = state.Q & (state.bU);

        // bP = I ^ bP;
        state.bP = state.I ^ (state.bP);

        // bP = Y & bP;
        state.bP = state.Y & (state.bP);

        // bP = bx ^ bP;
        state.bP = state.bx ^ (state.bP);

        // bP = e | bP;
        state.bP = state.e | (state.bP);

        // av = bU ^ av;
        state.av = state.bU ^ (state.av);

        // by = av ^ by;
        state.by = state.av ^ (state.by);

        // bP = by ^ bP;
        state.bP = state.by ^ (state.bP);

        // v = bP ^ v;
        state.v = state.bP ^ (state.v);

        // bP = L & ~v;
        state.bP = state.L & ~(state.v);

        // by = L & ~bP;
        state.by = state.L & ~(state.bP);

        // bd = bP ^ bd;
        state.bd = state.bP ^ (state.bd);

        // bd = bd & ~aG;
        state.bd = state.bd & ~(state.aG);

        // bd = v ^ bd;
        state.bd = state.v ^ (state.bd);

        // av = f | bP;
        state.av = state.f | (state.bP);

        // av = L ^ av;
        state.av = state.L ^ (state.av);

        // av = aG | av;
        state.av = state.aG | (state.av);

        // bU = f | bP;
        state.bU = state.f | (state.bP);

        // bx = bP & ~f;
        state.bx = state.bP & ~(state.f);

        // bj = v & ~L;
        state.bj = state.v & ~(state.L);

        // aH = f | bj;
        state.aH = state.f | (state.bj);

        // n = f | bj;
        state.n = state.f | (state.bj);

        // n = by ^ n;
        state.n = state.by ^ (state.n);

        // by = L | bj;
        state.by = state.L | (state.bj);

        // aH = by ^ aH;
        state.aH = state.by ^ (state.aH);

        // aH = aG | aH;
        state.aH = state.aG | (state.aH);

        // by = by & ~f;
        state.by = state.by & ~(state.f);

        // by = v ^ by;
        state.by = state.v ^ (state.by);

        // aH = by ^ aH;
        state.aH = state.by ^ (state.aH);

        // bj = bj & ~f;
        state.bj = state.bj & ~(state.f);

        // bj = bP ^ bj;
        state.bj = state.bP ^ (state.bj);

        // bg = bj ^ bg;
        state.bg = state.bj ^ (state.bg);

        // bj = L | v;
        state.bj = state.L | (state.v);

        // aR = bj ^ aR;
        state.aR = state.bj ^ (state.aR);

        // bj = aG & ~aR;
        state.bj = state.aG & ~(state.aR);

        // bj = v ^ bj;
        state.bj = state.v ^ (state.bj);

        // av = aR ^ av;
        state.av = state.aR ^ (state.av);

        // aR = v ^ f;
        state.aR = state.v ^ (state.f);

        // bP = aR | aG;
        state.bP = state.aR | (state.aG);

        // bP = bx ^ bP;
        state.bP = state.bx ^ (state.bP);

        // aR = aR | aG;
        state.aR = state.aR | (state.aG);

        // aR = n ^ aR;
        state.aR = state.n ^ (state.aR);

        // n = v ^ L;
        state.n = state.v ^ (state.L);

        // bU = n ^ bU;
        state.bU = state.n ^ (state.bU);

        // bq = bU ^ bq;
        state.bq = state.bU ^ (state.bq);

        // bU = A & ci;
        state.bU = state.A & (state.ci);

        // au = bU ^ au;
        state.au = state.bU ^ (state.au);

        // au = Y & au;
        state.au = state.Y & (state.au);

        // au = bB ^ au;
        state.au = state.bB ^ (state.au);

        // au = au & ~e;
        state.au = state.au & ~(state.e);

        // au = aB ^ au;
        state.au = state.aB ^ (state.au);

        // af = au ^ af;
        state.af = state.au ^ (state.af);

        // au = af & ~P;
        state.au = state.af & ~(state.P);

        // aB = af & ~P;
        state.aB = state.af & ~(state.P);

        // bB = af & P;
        state.bB = state.af & (state.P);

        // bU = af & P;
        state.bU = state.af & (state.P);

        // n = af & d;
        state.n = state.af & (state.d);

        // bx = P ^ af;
        state.bx = state.P ^ (state.af);

        // bx = d & bx;
        state.bx = state.d & (state.bx);

        // by = af & P;
        state.by = state.af & (state.P);

        // ci = A & ci;
        state.ci = state.A & (state.ci);

        // ci = bV ^ ci;
        state.ci = state.bV ^ (state.ci);

        // bk = ci ^ bk;
        state.bk = state.ci ^ (state.bk);

        // bk = Y & ~bk;
        state.bk = state.Y & ~(state.bk);

        // bk = bJ ^ bk;
        state.bk = state.bJ ^ (state.bk);

        // bk = bk & ~e;
        state.bk = state.bk & ~(state.e);

        // bk = am ^ bk;
        state.bk = state.am ^ (state.bk);

        // V = bk ^ V;
        state.V = state.bk ^ (state.V);

        // bk = bF & ~A;
        state.bk = state.bF & ~(state.A);

        // am = bk | A;
        state.am = state.bk | (state.A);

        // bJ = am & ~c;
        state.bJ = state.am & ~(state.c);

        // bJ = bF ^ bJ;
        state.bJ = state.bF ^ (state.bJ);

        // aI = bJ ^ aI;
        state.aI = state.bJ ^ (state.aI);

        // bH = aI ^ bH;
        state.bH = state.aI ^ (state.bH);

        // bE = bH ^ bE;
        state.bE = state.bH ^ (state.bE);

        // bE = bE ^ z;
        state.bE = state.bE ^ (state.z);

        // bH = bl | bE;
        state.bH = state.bl | (state.bE);

        // aI = bE & ~bl;
        state.aI = state.bE & ~(state.bl);

        // ci = bl | bE;
        state.ci = state.bl | (state.bE);

        // bV = bE & ~bl;
        state.bV = state.bE & ~(state.bl);

        // ar = bJ ^ ar;
        state.ar = state.bJ ^ (state.ar);

        // am = am & ~c;
        state.am = state.am & ~(state.c);

        // am = am & ~I;
        state.am = state.am & ~(state.I);

        // am = bv ^ am;
        state.am = state.bv ^ (state.am);

        // am = k & ~am;
        state.am = state.k & ~(state.am);

        // bL = bk ^ bL;
        state.bL = state.bk ^ (state.bL);

        // bL = bL | I;
        state.bL = state.bL | (state.I);

        // bL = c ^ bL;
        state.bL = state.c ^ (state.bL);

        // bL = bb | bL;
        state.bL = state.bb | (state.bL);

        // bv = c | bk;
        state.bv = state.c | (state.bk);

        // bv = bF ^ bv;
        state.bv = state.bF ^ (state.bv);

        // aN = I & bv;
        state.aN = state.I & (state.bv);

        // aN = bW ^ aN;
        state.aN = state.bW ^ (state.aN);

        // aN = aN & ~bb;
        state.aN = state.aN & ~(state.bb);

        // aN = W ^ aN;
        state.aN = state.W ^ (state.aN);

        // bv = bv & ~I;
        state.bv = state.bv & ~(state.I);

        // bv = aT ^ bv;
        state.bv = state.aT ^ (state.bv);

        // bL = bv ^ bL;
        state.bL = state.bv ^ (state.bL);

        // bv = bk & ~c;
        state.bv = state.bk & ~(state.c);

        // bv = bk ^ bv;
        state.bv = state.bk ^ (state.bv);

        // bv = I & bv;
        state.bv = state.I & (state.bv);

        // bv = bo ^ bv;
        state.bv = state.bo ^ (state.bv);

        // bt = bv ^ bt;
        state.bt = state.bv ^ (state.bt);

        // bt = k & ~bt;
        state.bt = state.k & ~(state.bt);

        // bt = aN ^ bt;
        state.bt = state.aN ^ (state.bt);

        // N = bt ^ N;
        state.N = state.bt ^ (state.N);

        // bt = N & ~F;
        state.bt = state.N & ~(state.F);

        // aN = F ^ N;
        state.aN = state.F ^ (state.N);

        // bv = N & ~F;
        state.bv = state.N & ~(state.F);

        // bo = N & F;
        state.bo = state.N & (state.F);

        // W = N & F;
        state.W = state.N & (state.F);

        // ap = c | bk;
        state.ap = state.c | (state.bk);

        // ap = aT ^ ap;
        state.ap = state.aT ^ (state.ap);
    }
}
