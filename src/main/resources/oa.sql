create table if not exists `user_workflow_attachment` (
    `id` int auto_increment primary key,
    `uwfid` varchar(64),
    `name` varchar(255),
    `url` varchar(1024)
);
create table if not exists `uwfid_no_seq` (
    `id` int auto_increment primary key
);
