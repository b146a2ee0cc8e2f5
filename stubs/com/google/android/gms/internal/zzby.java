// Stand-in for zzby (outside code): a plain state holder, one int field per name unnamed uses.
package com.google.android.gms.internal;

public class zzby {
    public int A, B, C, D, E, F, G, H, I, J, K, L, M, N;
    public int O, P, Q, R, S, T, U, V, W, X, Y, Z, a, aA;
    public int aB, aC, aD, aE, aF, aG, aH, aI, aJ, aK, aL, aM, aN, aO;
    public int aP, aQ, aR, aS, aT, aU, aV, aW, aX, aY, aZ, aa, ab, ac;
    public int ad, ae, af, ag, ah, ai, aj, ak, al, am, an, ao, ap, aq;
    public int ar, as, at, au, av, aw, ax, ay, az, b, bA, bB, bC, bD;
    public int bE, bF, bG, bH, bI, bJ, bK, bL, bM, bN, bO, bP, bQ, bR;
    public int bS, bT, bU, bV, bW, bX, bY, bZ, ba, bb, bc, bd, be, bf;
    public int bg, bh, bi, bj, bk, bl, bm, bn, bo, bp, bq, br, bs, bt;
    public int bu, bv, bw, bx, by, bz, c, cA, cB, cC, cD, cE, cF, ca;
    public int cb, cc, cd, ce, cf, cg, ch, ci, cj, ck, cl, cm, cp, cq;
    public int cr, cs, ct, cu, cv, cw, cx, cy, cz, d, e, f, g, h;
    public int i, j, k, l, m, n, o, p, q, r, s, t, u, v;
    public int w, x, y, z;
}
