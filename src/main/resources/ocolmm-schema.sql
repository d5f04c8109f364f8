-- Tables of the library's own entities, with only the columns that it reads.
-- 订单 and its entry 销售分录, whose parentid names its order.
CREATE TABLE IF NOT EXISTS ocolmm_orders (id BIGINT PRIMARY KEY, createtime TIMESTAMP);
CREATE TABLE IF NOT EXISTS ocolmm_ordersentry (id BIGINT PRIMARY KEY, parentid BIGINT, productamount DECIMAL(23, 2));
-- 商城基础信息
CREATE TABLE IF NOT EXISTS ocolmm_mallinfo (id BIGINT PRIMARY KEY, channelid BIGINT, stockorgid BIGINT,
    specifiedstockorgid BOOLEAN);
