package zalridex.base.mvi
